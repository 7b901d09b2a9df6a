/*
 * Shows a user's profile. onCreate injects the presenter, binds the layout's views and reads the
 * user record, stopping early if that record is null. Otherwise the presenter loads the photo and
 * showData fills the text views. buildAddress and buildContacts turn the optional fields into
 * multi-line strings and skip empty values. All three helpers read the userData field, so they may
 * run only after it has been set and checked.
 */
package com.norremex.prohori.ui.userprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norremex.prohori.R;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.ui.base.BaseActivity;

import dagger.android.AndroidInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class UserProfileActivity extends BaseActivity implements UserProfileView {

   @BindView(R.id.iv_profile_image)
   CircleImageView profileImageView;

   @BindView(R.id.tv_name)
   TextView tvName;

   @BindView(R.id.tv_designation)
   TextView tvDesignation;

   @BindView(R.id.tv_department)
   TextView tvDepartment;

   @BindView(R.id.tv_email)
   TextView tvEmail;

   @BindView(R.id.tv_address)
   TextView tvAddress;

   @BindView(R.id.tv_contact)
   TextView tvContact;

   @Inject
   UserProfilePresenter userProfilePresenter;

   UserData userData;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      // Injection runs before super.onCreate so that userProfilePresenter and the base class's
      // fields are set before the rest of onCreate runs.
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_user_detail);
      // Binding must follow setContentView because the views it looks up exist only after the
      // layout is inflated.
      ButterKnife.bind(this);

      enableTopBackButton();

      userData = getUserData();
      // Returning here stops the presenter and showData from reading a null user record.
      if(userData == null) {
         showToastAndExitUI(getString(R.string.user_info_not_found));
         return;
      }

      userProfilePresenter.setProfileImage(profileImageView);
      showData();
   }

   private void showData() {
      tvName.setText(userData.getName());
      tvEmail.setText(userData.getEmail());

      // The " | " prefix goes on the department only when a designation was shown. For example,
      // "Manager" and "Sales" give "Manager" and " | Sales", while an empty designation leaves
      // "Sales" bare.
      boolean addDash = false;
      if(!TextUtils.isEmpty(userData.getDesignation_name())) {
         tvDesignation.setText(userData.getDesignation_name());
         addDash = true;
      }

      if(!TextUtils.isEmpty(userData.getDepartment_name())) {
         if(addDash) {
            tvDepartment.setText(" | " + userData.getDepartment_name());
         } else {
            tvDepartment.setText(userData.getDepartment_name());
         }
      }

      tvAddress.setText(buildAddress());
      tvContact.setText(buildContacts());
   }

   /**
    * Each non-empty address line ends with a newline. City, county and country are then joined by
    * ", ", and the zip code follows after " - ". addComa records whether the last line already has
    * text. For example, an empty city, county "North", country "Land" and zip "1000" give "North,
    * Land - 1000", and a lone zip gives "1000".
    */
   private String buildAddress() {
      StringBuilder stringBuilder = new StringBuilder();
      if(!TextUtils.isEmpty(userData.getAddress1())) {
         stringBuilder.append(userData.getAddress1()).append("\n");
      }

      if(!TextUtils.isEmpty(userData.getAddress2())) {
         stringBuilder.append(userData.getAddress2()).append("\n");
      }

      boolean addComa = false;
      if(!TextUtils.isEmpty(userData.getCity())) {
         stringBuilder.append(userData.getCity());
         addComa = true;
      }

      if(!TextUtils.isEmpty(userData.getCounty())) {
         if(addComa) {
            stringBuilder.append(", ");
         } else {
            addComa = true;
         }

         stringBuilder.append(userData.getCounty());
      }

      if(!TextUtils.isEmpty(userData.getCountry_name())) {
         if(addComa) {
            stringBuilder.append(", ");
         } else {
            addComa = true;
         }

         stringBuilder.append(userData.getCountry_name());
      }

      if(!TextUtils.isEmpty(userData.getZip_code())) {
         if(addComa) {
            stringBuilder.append(" - ");
         }
         stringBuilder.append(userData.getZip_code());
      }

      return stringBuilder.toString();
   }

   /**
    * Each value gets its string-resource label with no separator added here. Mobile and phone end
    * with a newline and email does not, so a missing email can leave a trailing newline.
    */
   private String buildContacts() {
      StringBuilder stringBuilder = new StringBuilder();
      if(!TextUtils.isEmpty(userData.getMobile())) {
         stringBuilder.append(getString(R.string.mobile)).append(userData.getMobile()).append("\n");
      }

      if(!TextUtils.isEmpty(userData.getPhone())) {
         stringBuilder.append(getString(R.string.phone)).append(userData.getPhone()).append("\n");
      }

      if(!TextUtils.isEmpty(userData.getEmail())) {
         stringBuilder.append(getString(R.string.email)).append(userData.getEmail());
      }

      return stringBuilder.toString();
   }


}
