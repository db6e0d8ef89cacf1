/*
 * Turns Android layout resource ids into generated binding objects for this package's 37
 * data-bound layouts, and maps tags and bindable ids back to ids and names. getDataBinder first
 * translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local id. It then
 * checks that the root view's tag is the exact string "layout/<layout name>_0" for that layout
 * before constructing the matching BindingImpl class. getLayoutId runs the other way, from such a
 * tag to the R.layout id, using InnerLayoutIdLookup, and convertBrIdToString turns ids from BR
 * into names through InnerBrLookup. Unknown layouts give null and unknown tags give 0;
 * collectDependencies names one further mapper from the androidx base adapters library, and all
 * tables are static and filled once in static initializers.
 */
package com.torronex.researchexperts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torronex.researchexperts.databinding.ActivityAdminSingleViewCommentsBindingImpl;
import com.torronex.researchexperts.databinding.ActivityChangePasswordBindingImpl;
import com.torronex.researchexperts.databinding.ActivityContactUsBindingImpl;
import com.torronex.researchexperts.databinding.ActivityFaqBindingImpl;
import com.torronex.researchexperts.databinding.ActivityForgotPasswordBindingImpl;
import com.torronex.researchexperts.databinding.ActivityHowItsWorksBindingImpl;
import com.torronex.researchexperts.databinding.ActivityLoginBindingImpl;
import com.torronex.researchexperts.databinding.ActivityLoginWithOtpBindingImpl;
import com.torronex.researchexperts.databinding.ActivityLoginWithOtpVerifyBindingImpl;
import com.torronex.researchexperts.databinding.ActivityMainBindingImpl;
import com.torronex.researchexperts.databinding.ActivityMobileNumberVerificationBindingImpl;
import com.torronex.researchexperts.databinding.ActivityOrderPlaceBindingImpl;
import com.torronex.researchexperts.databinding.ActivityOtpBindingImpl;
import com.torronex.researchexperts.databinding.ActivityPlagiarismCheckBindingImpl;
import com.torronex.researchexperts.databinding.ActivityPlagiarismRemovalBindingImpl;
import com.torronex.researchexperts.databinding.ActivitySetNewPasswordBindingImpl;
import com.torronex.researchexperts.databinding.ActivitySignUpBindingImpl;
import com.torronex.researchexperts.databinding.ActivityUserAllProjectsBindingImpl;
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectAiBindingImpl;
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectBindingImpl;
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectCommonBindingImpl;
import com.torronex.researchexperts.databinding.ActivityUserSingleProjectPcBindingImpl;
import com.torronex.researchexperts.databinding.ActivityViewAllReviewsBindingImpl;
import com.torronex.researchexperts.databinding.ActivityWriteReviewsBindingImpl;
import com.torronex.researchexperts.databinding.AppBarMainBindingImpl;
import com.torronex.researchexperts.databinding.ChangeEmailIdBindingImpl;
import com.torronex.researchexperts.databinding.CommonSingleProjectDeleteFilesBindingImpl;
import com.torronex.researchexperts.databinding.CommonSingleProjectDetailsBindingImpl;
import com.torronex.researchexperts.databinding.CommonSingleProjectHeaderBindingImpl;
import com.torronex.researchexperts.databinding.CommonSingleProjectMakePaymentBindingImpl;
import com.torronex.researchexperts.databinding.CommonSingleProjectRvfilesAdapterBindingImpl;
import com.torronex.researchexperts.databinding.ContentMainBindingImpl;
import com.torronex.researchexperts.databinding.ContentPartCommentsLayoutBindingImpl;
import com.torronex.researchexperts.databinding.EditProfileBindingImpl;
import com.torronex.researchexperts.databinding.MyProfileBindingImpl;
import com.torronex.researchexperts.databinding.NavHeaderMainBindingImpl;
import com.torronex.researchexperts.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four things must be kept in step when a layout is added: a new positive local id constant, a put
 * in the static block below, a switch case holding its tag literal, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 37 with no gaps, but their values only need to be distinct and above
   * 0. They are private, compared only for equality in the switch, and never leave this class.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFAQ = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYHOWITSWORKS = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINWITHOTP = 6;

  private static final int LAYOUT_ACTIVITYLOGINWITHOTPVERIFY = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMOBILENUMBERVERIFICATION = 9;

  private static final int LAYOUT_ACTIVITYORDERPLACE = 10;

  private static final int LAYOUT_ACTIVITYOTP = 11;

  private static final int LAYOUT_ACTIVITYPLAGIARISMCHECK = 12;

  private static final int LAYOUT_ACTIVITYPLAGIARISMREMOVAL = 13;

  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYUSERALLPROJECTS = 16;

  private static final int LAYOUT_ACTIVITYUSERSINGLEPROJECT = 17;

  private static final int LAYOUT_ACTIVITYUSERSINGLEPROJECTAI = 18;

  private static final int LAYOUT_ACTIVITYUSERSINGLEPROJECTCOMMON = 19;

  private static final int LAYOUT_ACTIVITYUSERSINGLEPROJECTPC = 20;

  private static final int LAYOUT_APPBARMAIN = 21;

  private static final int LAYOUT_CHANGEEMAILID = 22;

  private static final int LAYOUT_COMMONSINGLEPROJECTDELETEFILES = 23;

  private static final int LAYOUT_COMMONSINGLEPROJECTDETAILS = 24;

  private static final int LAYOUT_COMMONSINGLEPROJECTHEADER = 25;

  private static final int LAYOUT_COMMONSINGLEPROJECTMAKEPAYMENT = 26;

  private static final int LAYOUT_COMMONSINGLEPROJECTRVFILESADAPTER = 27;

  private static final int LAYOUT_CONTENTMAIN = 28;

  private static final int LAYOUT_CONTENTPARTCOMMENTSLAYOUT = 29;

  private static final int LAYOUT_EDITPROFILE = 30;

  private static final int LAYOUT_MYPROFILE = 31;

  private static final int LAYOUT_NAVHEADERMAIN = 32;

  private static final int LAYOUT_TOOLBAR = 33;

  /**
   * Ids 34 to 37 follow the toolbar rather than the alphabetical run above; their order carries no
   * meaning. A new layout could take 38, since the initial capacities of 37 only presize the
   * tables and the tables grow past them.
   */
  private static final int LAYOUT_ACTIVITYADMINSINGLEVIEWCOMMENTS = 34;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 35;

  private static final int LAYOUT_ACTIVITYVIEWALLREVIEWS = 36;

  private static final int LAYOUT_ACTIVITYWRITEREVIEWS = 37;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this package".
   * That is why every local id below is 1 or more. Sized for the 37 entries put in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Keys are the app's R.layout resource ids and values are the local ids above; each layout is
    // put once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_its_works, LAYOUT_ACTIVITYHOWITSWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_otp, LAYOUT_ACTIVITYLOGINWITHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_otp_verify, LAYOUT_ACTIVITYLOGINWITHOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_number_verification, LAYOUT_ACTIVITYMOBILENUMBERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_place, LAYOUT_ACTIVITYORDERPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plagiarism_check, LAYOUT_ACTIVITYPLAGIARISMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plagiarism_removal, LAYOUT_ACTIVITYPLAGIARISMREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_all_projects, LAYOUT_ACTIVITYUSERALLPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_single_project, LAYOUT_ACTIVITYUSERSINGLEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_single_project_ai, LAYOUT_ACTIVITYUSERSINGLEPROJECTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_single_project_common, LAYOUT_ACTIVITYUSERSINGLEPROJECTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_single_project_pc, LAYOUT_ACTIVITYUSERSINGLEPROJECTPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_id, LAYOUT_CHANGEEMAILID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_project_delete_files, LAYOUT_COMMONSINGLEPROJECTDELETEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_project_details, LAYOUT_COMMONSINGLEPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_project_header, LAYOUT_COMMONSINGLEPROJECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_project_make_payment, LAYOUT_COMMONSINGLEPROJECTMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_project_rvfiles_adapter, LAYOUT_COMMONSINGLEPROJECTRVFILESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_part_comments_layout, LAYOUT_CONTENTPARTCOMMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_profile, LAYOUT_MYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_single_view_comments, LAYOUT_ACTIVITYADMINSINGLEVIEWCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_reviews, LAYOUT_ACTIVITYVIEWALLREVIEWS);
    // Entries 34 to 37 are registered last but share the same table, so lookups treat them like
    // any other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_reviews, LAYOUT_ACTIVITYWRITEREVIEWS);
  }

  /**
   * Returns the binding for a single inflated root view, or null when layoutId is not one of this
   * package's layouts. Example: layoutId R.layout.activity_faq gives local id 2, the tag must
   * equal "layout/activity_faq_0", and the result is a new ActivityFaqBindingImpl built on that
   * view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout absent from the table reads back as 0, and the positive check below treats that as
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these 37, so an unknown layout
      // on an untagged view returns null instead of throwing.
      final Object tag = view.getTag();
      // For a known layout, a missing tag ends the call with a RuntimeException rather than a null
      // result, so it is never confused with an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 37 local ids, and each case either returns a binding or
      // throws, so no known layout falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Calling equals on the literal means a non-String tag or any other string simply fails
          // the test and reaches the IllegalArgumentException. The comparison is exact, so a tag
          // written for a different layout never selects this binding.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // The message carries the tag that was actually received, so the mismatching value shows
          // up in the failure.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWITSWORKS: {
          if ("layout/activity_how_its_works_0".equals(tag)) {
            return new ActivityHowItsWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_its_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHOTP: {
          if ("layout/activity_login_with_otp_0".equals(tag)) {
            return new ActivityLoginWithOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHOTPVERIFY: {
          if ("layout/activity_login_with_otp_verify_0".equals(tag)) {
            return new ActivityLoginWithOtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_otp_verify is invalid. Received: " + tag);
        }
        // Each remaining case repeats this shape: one exact tag literal, one binding class
        // constructed with the same component and view, and one exception naming the layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILENUMBERVERIFICATION: {
          if ("layout/activity_mobile_number_verification_0".equals(tag)) {
            return new ActivityMobileNumberVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_number_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLACE: {
          if ("layout/activity_order_place_0".equals(tag)) {
            return new ActivityOrderPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAGIARISMCHECK: {
          if ("layout/activity_plagiarism_check_0".equals(tag)) {
            return new ActivityPlagiarismCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plagiarism_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAGIARISMREMOVAL: {
          if ("layout/activity_plagiarism_removal_0".equals(tag)) {
            return new ActivityPlagiarismRemovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plagiarism_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
          if ("layout/activity_set_new_password_0".equals(tag)) {
            return new ActivitySetNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERALLPROJECTS: {
          if ("layout/activity_user_all_projects_0".equals(tag)) {
            return new ActivityUserAllProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_all_projects is invalid. Received: " + tag);
        }
        // The four single-project layouts differ only in the suffix before _0, and each case
        // compares the whole string. A view tagged "layout/activity_user_single_project_ai_0" but
        // passed with the plain activity_user_single_project id is therefore rejected rather than
        // bound to the wrong class.
        case  LAYOUT_ACTIVITYUSERSINGLEPROJECT: {
          if ("layout/activity_user_single_project_0".equals(tag)) {
            return new ActivityUserSingleProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_single_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSINGLEPROJECTAI: {
          if ("layout/activity_user_single_project_ai_0".equals(tag)) {
            return new ActivityUserSingleProjectAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_single_project_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSINGLEPROJECTCOMMON: {
          if ("layout/activity_user_single_project_common_0".equals(tag)) {
            return new ActivityUserSingleProjectCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_single_project_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSINGLEPROJECTPC: {
          if ("layout/activity_user_single_project_pc_0".equals(tag)) {
            return new ActivityUserSingleProjectPcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_single_project_pc is invalid. Received: " + tag);
        }
        // Partial layouts such as the app bar, toolbar and nav header go through the same lookup
        // and tag check as whole screens; nothing here treats them differently.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEEMAILID: {
          if ("layout/change_email_id_0".equals(tag)) {
            return new ChangeEmailIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_email_id is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSINGLEPROJECTDELETEFILES: {
          if ("layout/common_single_project_delete_files_0".equals(tag)) {
            return new CommonSingleProjectDeleteFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_single_project_delete_files is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSINGLEPROJECTDETAILS: {
          if ("layout/common_single_project_details_0".equals(tag)) {
            return new CommonSingleProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_single_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSINGLEPROJECTHEADER: {
          if ("layout/common_single_project_header_0".equals(tag)) {
            return new CommonSingleProjectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_single_project_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSINGLEPROJECTMAKEPAYMENT: {
          if ("layout/common_single_project_make_payment_0".equals(tag)) {
            return new CommonSingleProjectMakePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_single_project_make_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSINGLEPROJECTRVFILESADAPTER: {
          if ("layout/common_single_project_rvfiles_adapter_0".equals(tag)) {
            return new CommonSingleProjectRvfilesAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_single_project_rvfiles_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPARTCOMMENTSLAYOUT: {
          if ("layout/content_part_comments_layout_0".equals(tag)) {
            return new ContentPartCommentsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_part_comments_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILE: {
          if ("layout/edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPROFILE: {
          if ("layout/my_profile_0".equals(tag)) {
            return new MyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
        // Cases 34 to 37 follow the same pattern. A layout given a local id and a table entry but
        // no case here would pass the positive check and then drop to the final return with null.
        case  LAYOUT_ACTIVITYADMINSINGLEVIEWCOMMENTS: {
          if ("layout/activity_admin_single_view_comments_0".equals(tag)) {
            return new ActivityAdminSingleViewCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_single_view_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWALLREVIEWS: {
          if ("layout/activity_view_all_reviews_0".equals(tag)) {
            return new ActivityViewAllReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEREVIEWS: {
          if ("layout/activity_write_reviews_0".equals(tag)) {
            return new ActivityWriteReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_reviews is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP, because every case above returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views. A null or empty array returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view carries a tag leaves the
      // block and returns null. The only way this method ends with an exception is the missing-tag
      // check above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. Example: "layout/activity_login_0" returns
   * R.layout.activity_login, while null, an unknown string, or the same name with a different
   * suffix such as "_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without loading the tag table.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys first loads InnerLayoutIdLookup, so the 37-entry map is built only when a tag
    // is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable id from BR: 0 gives "_all", 1 gives "model", and any other id gives null,
   * since SparseArray.get returns null for a missing key. The first call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding the mapper from the androidx base adapters library, which the
   * data binding framework can then consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on every call; nothing here keeps or reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access to sKeys, so the BR name table is built
   * only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 covers the two ids declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These keys must equal BR._all and BR.model. If the BR ids change and these puts do not,
      // names come back wrong or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Reverse table for getLayoutId, loaded on first access. Every tag here is the same literal that
   * the matching case in getDataBinder accepts, and every value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP sends to that case, so the two directions agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 37 tags below, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each tag is "layout/" followed by the layout resource name and "_0". A typo in one of
      // these keys would make getLayoutId return 0 for a tag that getDataBinder still accepts.
      sKeys.put("layout/activity_change_password_0", com.torronex.researchexperts.R.layout.activity_change_password);
      sKeys.put("layout/activity_faq_0", com.torronex.researchexperts.R.layout.activity_faq);
      sKeys.put("layout/activity_forgot_password_0", com.torronex.researchexperts.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_how_its_works_0", com.torronex.researchexperts.R.layout.activity_how_its_works);
      sKeys.put("layout/activity_login_0", com.torronex.researchexperts.R.layout.activity_login);
      sKeys.put("layout/activity_login_with_otp_0", com.torronex.researchexperts.R.layout.activity_login_with_otp);
      sKeys.put("layout/activity_login_with_otp_verify_0", com.torronex.researchexperts.R.layout.activity_login_with_otp_verify);
      sKeys.put("layout/activity_main_0", com.torronex.researchexperts.R.layout.activity_main);
      sKeys.put("layout/activity_mobile_number_verification_0", com.torronex.researchexperts.R.layout.activity_mobile_number_verification);
      sKeys.put("layout/activity_order_place_0", com.torronex.researchexperts.R.layout.activity_order_place);
      sKeys.put("layout/activity_otp_0", com.torronex.researchexperts.R.layout.activity_otp);
      sKeys.put("layout/activity_plagiarism_check_0", com.torronex.researchexperts.R.layout.activity_plagiarism_check);
      sKeys.put("layout/activity_plagiarism_removal_0", com.torronex.researchexperts.R.layout.activity_plagiarism_removal);
      sKeys.put("layout/activity_set_new_password_0", com.torronex.researchexperts.R.layout.activity_set_new_password);
      sKeys.put("layout/activity_sign_up_0", com.torronex.researchexperts.R.layout.activity_sign_up);
      sKeys.put("layout/activity_user_all_projects_0", com.torronex.researchexperts.R.layout.activity_user_all_projects);
      sKeys.put("layout/activity_user_single_project_0", com.torronex.researchexperts.R.layout.activity_user_single_project);
      sKeys.put("layout/activity_user_single_project_ai_0", com.torronex.researchexperts.R.layout.activity_user_single_project_ai);
      sKeys.put("layout/activity_user_single_project_common_0", com.torronex.researchexperts.R.layout.activity_user_single_project_common);
      sKeys.put("layout/activity_user_single_project_pc_0", com.torronex.researchexperts.R.layout.activity_user_single_project_pc);
      sKeys.put("layout/app_bar_main_0", com.torronex.researchexperts.R.layout.app_bar_main);
      sKeys.put("layout/change_email_id_0", com.torronex.researchexperts.R.layout.change_email_id);
      sKeys.put("layout/common_single_project_delete_files_0", com.torronex.researchexperts.R.layout.common_single_project_delete_files);
      sKeys.put("layout/common_single_project_details_0", com.torronex.researchexperts.R.layout.common_single_project_details);
      sKeys.put("layout/common_single_project_header_0", com.torronex.researchexperts.R.layout.common_single_project_header);
      sKeys.put("layout/common_single_project_make_payment_0", com.torronex.researchexperts.R.layout.common_single_project_make_payment);
      sKeys.put("layout/common_single_project_rvfiles_adapter_0", com.torronex.researchexperts.R.layout.common_single_project_rvfiles_adapter);
      sKeys.put("layout/content_main_0", com.torronex.researchexperts.R.layout.content_main);
      sKeys.put("layout/content_part_comments_layout_0", com.torronex.researchexperts.R.layout.content_part_comments_layout);
      sKeys.put("layout/edit_profile_0", com.torronex.researchexperts.R.layout.edit_profile);
      sKeys.put("layout/my_profile_0", com.torronex.researchexperts.R.layout.my_profile);
      sKeys.put("layout/nav_header_main_0", com.torronex.researchexperts.R.layout.nav_header_main);
      sKeys.put("layout/tool_bar_0", com.torronex.researchexperts.R.layout.tool_bar);
      // The four layouts registered after the toolbar appear here in the same order as in the
      // other table; insertion order has no effect on lookups in a HashMap.
      sKeys.put("layout/activity_admin_single_view_comments_0", com.torronex.researchexperts.R.layout.activity_admin_single_view_comments);
      sKeys.put("layout/activity_contact_us_0", com.torronex.researchexperts.R.layout.activity_contact_us);
      sKeys.put("layout/activity_view_all_reviews_0", com.torronex.researchexperts.R.layout.activity_view_all_reviews);
      // This is the 37th entry, matching the capacity the map was presized with.
      sKeys.put("layout/activity_write_reviews_0", com.torronex.researchexperts.R.layout.activity_write_reviews);
    }
  }
}
