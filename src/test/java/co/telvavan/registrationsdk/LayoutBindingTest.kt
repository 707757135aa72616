/*
 * Inflates every registered layout through DataBindingUtil and checks four things: the generated
 * binding class matches, all its View fields are filled, its binding expressions execute, and any
 * next_button delivers clicks. The other two tests check the card scan fields against their view
 * ids, and how DataBinderMapperImpl handles tags and unknown layouts.
 */
package co.telvavan.registrationsdk

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * Themed with the SDK's theme so the attributes the layouts reference resolve during
     * inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RegistrationSdk))

    /**
     * Each layout is mapped to the exact binding class its inflation must return.
     */
    private val layouts = mapOf(
        R.layout.fragment_change_address to InputDataBinding::class.java,
        R.layout.fragment_check_address to ChangeAddressBinding::class.java,
        R.layout.fragment_confirm_email to CheckEmailBinding::class.java,
        R.layout.fragment_confirm_phone to OtpBindingImpl::class.java,
        R.layout.fragment_create_password to PasswordBindingImpl::class.java,
        R.layout.fragment_data_entry to RegistrationFormBinding::class.java,
        R.layout.fragment_document_back_detection to ScanWithHintsBinding::class.java,
        R.layout.fragment_document_detection to CardScanBinding::class.java,
        R.layout.fragment_face_detection to ScanBinding::class.java,
        R.layout.fragment_good_light to GoodLightBinding::class.java,
        R.layout.fragment_greeting to GreetingBinding::class.java,
        R.layout.fragment_id_document to IdDocumentBinding::class.java,
        R.layout.fragment_intro to IntroBinding2::class.java,
        R.layout.fragment_modify_email to ModifyEmailFormBinding::class.java,
        R.layout.fragment_modify_phone to ModifyEmailBinding::class.java,
        R.layout.fragment_terms_and_conditions to TermsBindingImpl::class.java,
        R.layout.fragment_welcome to IntroBindingImpl::class.java,
        R.layout.fragment_welcome_flow_first to NextButtonBindingImpl::class.java,
        R.layout.fragment_welcome_flow_second to NextButtonBinding2::class.java)

    @Test
    fun everyRegisteredLayoutInflatesToItsBindingWithItsViews() {
        for ((layout, bindingClass) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // Comparing javaClass requires the exact class, not a subclass.
            assertEquals(bindingClass, binding.javaClass)
            // Walks from the binding class up its superclasses, stopping before ViewDataBinding,
            // and asserts that each declared View field is non-null. A view id missing from the
            // layout therefore fails with the class and field name.
            var type: Class<*>? = bindingClass
            while (type != ViewDataBinding::class.java) {
                type!!.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
                    .forEach { assertNotNull("${bindingClass.simpleName}.${it.name}", it.get(binding)) }
                type = type.superclass
            }
            // Runs pending binding expressions now, so one that throws fails this test rather than
            // a later frame.
            binding.executePendingBindings()

            // Layouts without next_button skip the click check.
            val next = binding.root.findViewById<View>(R.id.next_button) ?: continue
            var clicked = false
            // This listener replaces any the layout set, so the assert checks that the found view
            // delivers performClick to a listener. The assert message names the binding class.
            next.setOnClickListener { clicked = true }
            next.performClick()
            assertEquals(bindingClass.simpleName, true, clicked)
        }
    }

    @Test
    fun cardScanFieldsHoldTheViewsTheyAreNamedFor() {
        val binding = DataBindingUtil.inflate<CardScanBinding>(inflater, R.layout.fragment_document_detection, null, false)
        assertEquals(R.id.preview_imageview, binding.previewImage.id)
        assertEquals(R.id.card_icon, binding.cardIcon.id)
        assertEquals(R.id.hint_text_document, binding.hintTextDocument.id)
        assertEquals(R.id.hint_text_bottom, binding.hintTextBottom.id)
    }

    @Test
    fun mapperRejectsAKnownLayoutWithAWrongTagAndIgnoresOthers() {
        val mapper = DataBinderMapperImpl()
        val root = RelativeLayout(RuntimeEnvironment.getApplication())

        // A known layout id is rejected when its tag is anything other than
        // layout/fragment_intro_0, the tag getLayoutId maps back at the end. The message names the
        // layout and the tag received.
        root.tag = "layout/fragment_intro_1"
        val error = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, R.layout.fragment_intro) }
        assertEquals("The tag for fragment_intro is invalid. Received: layout/fragment_intro_1", error.message)
        root.tag = null
        // A null tag on a known layout id is refused too. An id the mapper does not know, here
        // activity_email, gives null.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, root, R.layout.fragment_intro) }
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_email))
        assertEquals(R.layout.fragment_intro, mapper.getLayoutId("layout/fragment_intro_0"))
    }
}
