/*
 * Contract for loading the user's photo into a circular image view.
 */
package com.norremex.prohori.ui.userprofile;

import de.hdodenhof.circleimageview.CircleImageView;

public interface UserProfilePresenter {
   public void setProfileImage(CircleImageView profileImageView);
}
