/*
 * Loads the profile photo. It reads the picture path from the view's user record, prefixes it with
 * a fixed base address, and lets Glide fetch, disk-cache and show the image in the given image
 * view. The view and Context arrive through field injection after the empty constructor runs, so
 * setProfileImage needs an instance obtained from the injector.
 */
package com.norremex.prohori.ui.userprofile;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class UserProfilePresenterImpl implements UserProfilePresenter {

   @Inject
   UserProfileView profileView;

   @Inject
   Context context;

   @Inject
   public UserProfilePresenterImpl() {

   }

   @Override
   public void setProfileImage(CircleImageView profileImageView) {
      String imageUrl = profileView.getUserData().getProfilePicUrl();
      // With an empty or null path no request is made, and the image view keeps its current
      // drawable.
      if(!TextUtils.isEmpty(imageUrl)) {
         Glide.with(context).
                 load("https://app-staging.example/" + imageUrl).
                 thumbnail(0.5f).
                 crossFade().
                 diskCacheStrategy(DiskCacheStrategy.ALL).
                 listener(new RequestListener<String, GlideDrawable>() {
                    // Both callbacks return false, so Glide still applies its own default handling
                    // of the failure or of the loaded image.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                       return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                       return false;
                    }
                 })
                 .into(profileImageView);
      }
   }
}
