// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk: sign-in by the SIM's phone number), not served by any registry:
// the look of the authorisation page; that page is approved without being drawn, so the settings are taken and dropped.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {

    public static class Builder {
        public Builder setNavText(String text) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setCheckedImgPath(Drawable drawable) { return this; }
        public Builder setUncheckedImgPath(Drawable drawable) { return this; }
        public Builder setCheckBoxWH(int width, int height) { return this; }
        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }
        public Builder addCustomView(View view, boolean option1, boolean option2, ShanYanCustomInterface listener) { return this; }
        public Builder addCustomPrivacyAlertView(View view) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyOffsetBottomY(int y) { return this; }
        public Builder setAppPrivacyColor(int textColor, int linkColor) { return this; }
        public Builder setAppPrivacyOne(String title, String url) { return this; }
        public Builder setAppPrivacyTwo(String title, String url) { return this; }
        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) { return this; }
        public ShanYanUIConfig build() { return new ShanYanUIConfig(); }
    }
}
