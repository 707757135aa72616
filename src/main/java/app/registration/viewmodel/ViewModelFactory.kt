/*
 * Builds the registration view models from varargs, passing each listed class the first argument
 * cast to AuthRepository. Classes match by exact equality, so a subclass of a listed model falls
 * to the base factory.
 */
package app.registration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.registration.network.AuthRepository

/**
 * For any listed class, params must hold an AuthRepository at index 0; an empty list throws
 * ArrayIndexOutOfBoundsException and any other type throws ClassCastException.
 */
class ViewModelFactory(private vararg val params: Any) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first matching branch wins; an unlisted class goes to NewInstanceFactory, which
        // needs a public no-argument constructor.
        return when {

            modelClass == RegistrationViewModel3::class.java -> {
                // The unchecked cast to T holds because modelClass equals this class exactly.
                RegistrationViewModel3(
                    params[0] as AuthRepository
                ) as T
            }
            modelClass == RegistrationViewModel2::class.java -> {
                RegistrationViewModel2(
                    params[0] as AuthRepository
                ) as T
            }
            modelClass == PhotoViewModel::class.java -> {
                PhotoViewModel(
                    params[0] as AuthRepository
                ) as T
            }
            modelClass == RegistrationViewModel::class.java -> {
                RegistrationViewModel(
                    params[0] as AuthRepository
                ) as T
            }
            modelClass == EmailViewModel::class.java -> {
                EmailViewModel(
                    params[0] as AuthRepository
                ) as T
            }
            modelClass == OtpViewModel::class.java -> {
                OtpViewModel(
                    params[0] as AuthRepository
                ) as T
            }
            modelClass == ModifyPhoneViewModel::class.java -> {
                ModifyPhoneViewModel(
                    params[0] as AuthRepository
                ) as T
            }
            modelClass == PasswordViewModel::class.java -> {
                PasswordViewModel(
                    params[0] as AuthRepository
                ) as T
            }
            else -> super.create(modelClass)
        }
    }
}
