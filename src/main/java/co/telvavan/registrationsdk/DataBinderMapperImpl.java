/*
 * Maps the registration screens' layouts to their binding classes. A layout id is first turned
 * into a local code from 1 to 19; getDataBinder then checks the inflated root's tag against the
 * exact tag string for that layout and builds the binding class paired with it. getLayoutId runs
 * the other way, from tag to layout id, and convertBrIdToString names variable ids.
 * collectDependencies supplies one more mapper to be consulted alongside this one. The switch
 * cases, the forward lookup and the tag table must list the same layouts with the same tag
 * strings, or the two directions disagree.
 */
package co.telvavan.registrationsdk;

import app.ui.binding.ChangeAddressBinding;
import app.ui.binding.CardScanBinding;
import app.ui.binding.CheckEmailBinding;
import app.ui.binding.GoodLightBinding;
import app.ui.binding.GreetingBinding;
import app.ui.binding.IdDocumentBinding;
import app.ui.binding.InputDataBinding;
import app.ui.binding.IntroBindingImpl;
import app.ui.binding.IntroBinding2;
import app.ui.binding.ModifyEmailBinding;
import app.ui.binding.ModifyEmailFormBinding;
import app.ui.binding.NextButtonBinding2;
import app.ui.binding.NextButtonBindingImpl;
import app.ui.binding.OtpBindingImpl;
import app.ui.binding.PasswordBindingImpl;
import app.ui.binding.RegistrationFormBinding;
import app.ui.binding.ScanBinding;
import app.ui.binding.ScanWithHintsBinding;
import app.ui.binding.TermsBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 19 with no gaps. 0 stays unused because SparseIntArray.get returns 0
   * for an absent key, and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTCHANGEADDRESS = 1;

  private static final int LAYOUT_FRAGMENTCHECKADDRESS = 2;

  private static final int LAYOUT_FRAGMENTCONFIRMEMAIL = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMPHONE = 4;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTDATAENTRY = 6;

  private static final int LAYOUT_FRAGMENTDOCUMENTBACKDETECTION = 7;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETECTION = 8;

  private static final int LAYOUT_FRAGMENTFACEDETECTION = 9;

  private static final int LAYOUT_FRAGMENTGOODLIGHT = 10;

  private static final int LAYOUT_FRAGMENTGREETING = 11;

  private static final int LAYOUT_FRAGMENTIDDOCUMENT = 12;

  private static final int LAYOUT_FRAGMENTINTRO = 13;

  private static final int LAYOUT_FRAGMENTMODIFYEMAIL = 14;

  private static final int LAYOUT_FRAGMENTMODIFYPHONE = 15;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 16;

  private static final int LAYOUT_FRAGMENTWELCOME = 17;

  private static final int LAYOUT_FRAGMENTWELCOMEFLOWFIRST = 18;

  private static final int LAYOUT_FRAGMENTWELCOMEFLOWSECOND = 19;

  /**
   * Maps each layout id to its local code; 19 is only the initial capacity and equals the number
   * of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Adding a layout takes three matching edits: an entry here, a case in the getDataBinder
    // switch, and its tag string in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_address, LAYOUT_FRAGMENTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_address, LAYOUT_FRAGMENTCHECKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_email, LAYOUT_FRAGMENTCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_phone, LAYOUT_FRAGMENTCONFIRMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_entry, LAYOUT_FRAGMENTDATAENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_back_detection, LAYOUT_FRAGMENTDOCUMENTBACKDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_detection, LAYOUT_FRAGMENTDOCUMENTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_detection, LAYOUT_FRAGMENTFACEDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_light, LAYOUT_FRAGMENTGOODLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_greeting, LAYOUT_FRAGMENTGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_document, LAYOUT_FRAGMENTIDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_email, LAYOUT_FRAGMENTMODIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_phone, LAYOUT_FRAGMENTMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_flow_first, LAYOUT_FRAGMENTWELCOMEFLOWFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_flow_second, LAYOUT_FRAGMENTWELCOMEFLOWSECOND);
  }

  /**
   * Builds the binding for one inflated root view. Example: fragment_greeting gives code 11, and a
   * view tagged "layout/fragment_greeting_0" then yields a new GreetingBinding. An unknown layout
   * gives null, a known layout with a missing tag throws RuntimeException, and a known layout with
   * any other tag throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout is not listed, and control goes straight to the final return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to its layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 19 codes has a case, so every code the lookup can return leads either to a
      // binding or to a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHANGEADDRESS: {
          // The literal is the receiver, so a tag that is not a String just fails the match and
          // reaches the throw below, with no ClassCastException or NullPointerException.
          if ("layout/fragment_change_address_0".equals(tag)) {
            // The class built for a layout is fixed by this switch and need not echo the layout
            // name: fragment_change_address, for example, yields InputDataBinding.
            return new InputDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKADDRESS: {
          if ("layout/fragment_check_address_0".equals(tag)) {
            return new ChangeAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMEMAIL: {
          if ("layout/fragment_confirm_email_0".equals(tag)) {
            return new CheckEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPHONE: {
          if ("layout/fragment_confirm_phone_0".equals(tag)) {
            return new OtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSWORD: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAENTRY: {
          if ("layout/fragment_data_entry_0".equals(tag)) {
            return new RegistrationFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTBACKDETECTION: {
          if ("layout/fragment_document_back_detection_0".equals(tag)) {
            return new ScanWithHintsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_back_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTDETECTION: {
          if ("layout/fragment_document_detection_0".equals(tag)) {
            return new CardScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEDETECTION: {
          if ("layout/fragment_face_detection_0".equals(tag)) {
            return new ScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODLIGHT: {
          if ("layout/fragment_good_light_0".equals(tag)) {
            return new GoodLightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREETING: {
          if ("layout/fragment_greeting_0".equals(tag)) {
            return new GreetingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDDOCUMENT: {
          if ("layout/fragment_id_document_0".equals(tag)) {
            return new IdDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new IntroBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYEMAIL: {
          if ("layout/fragment_modify_email_0".equals(tag)) {
            return new ModifyEmailFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYPHONE: {
          if ("layout/fragment_modify_phone_0".equals(tag)) {
            return new ModifyEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
          if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
            return new TermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new IntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEFLOWFIRST: {
          if ("layout/fragment_welcome_flow_first_0".equals(tag)) {
            return new NextButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_flow_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEFLOWSECOND: {
          if ("layout/fragment_welcome_flow_second_0".equals(tag)) {
            return new NextButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_flow_second is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local code.
    return null;
  }

  /**
   * Variant for layouts that inflate to several root views. A null or empty array gives null. For
   * a known layout only the first view's tag is checked, and a missing tag throws; no case here
   * builds a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its layout id through InnerLayoutIdLookup. Example:
   * "layout/fragment_intro_0" gives the fragment_intro layout id. A null or unlisted tag gives 0,
   * the same not-found value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on the next line matters: unboxing the null that a missing key returns would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a local variable id from InnerBrLookup: 0 gives "_all", 1 gives "viewModel", and any
   * other id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding the base adapters library's mapper, the only other
   * mapper this one declares. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for variable ids, read by convertBrIdToString. The keys 0 and 1 must stay in step
   * with the variable ids the bindings use, and 2 is just the initial capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string maps to its layout id. The keys
   * must match the case strings exactly, including the "_0" suffix, or getLayoutId would return 0
   * for a tag that getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/fragment_change_address_0", R.layout.fragment_change_address);
      sKeys.put("layout/fragment_check_address_0", R.layout.fragment_check_address);
      sKeys.put("layout/fragment_confirm_email_0", R.layout.fragment_confirm_email);
      sKeys.put("layout/fragment_confirm_phone_0", R.layout.fragment_confirm_phone);
      sKeys.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      sKeys.put("layout/fragment_data_entry_0", R.layout.fragment_data_entry);
      sKeys.put("layout/fragment_document_back_detection_0", R.layout.fragment_document_back_detection);
      sKeys.put("layout/fragment_document_detection_0", R.layout.fragment_document_detection);
      sKeys.put("layout/fragment_face_detection_0", R.layout.fragment_face_detection);
      sKeys.put("layout/fragment_good_light_0", R.layout.fragment_good_light);
      sKeys.put("layout/fragment_greeting_0", R.layout.fragment_greeting);
      sKeys.put("layout/fragment_id_document_0", R.layout.fragment_id_document);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_modify_email_0", R.layout.fragment_modify_email);
      sKeys.put("layout/fragment_modify_phone_0", R.layout.fragment_modify_phone);
      sKeys.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_flow_first_0", R.layout.fragment_welcome_flow_first);
      sKeys.put("layout/fragment_welcome_flow_second_0", R.layout.fragment_welcome_flow_second);
    }
  }
}
