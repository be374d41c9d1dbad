package org.ox.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * How the one-key login screen (OxLoginActivity) and its clause page (LoginWebDialog) look.
 * Boolean options answer both to getX() and isX(), as the app's Kotlin reads them both ways.
 */
public class OxLoginThemeConfig {

    /** A named link in the privacy text. */
    public static class Clause {
        private final String name;
        private final String url;

        public Clause(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    // 0: full screen, otherwise a sheet over the bottom part of the screen
    private int authWindowModel = 0;
    private int authBackgroundResId = 0;
    private int statusBarColor = Color.WHITE;
    private boolean lightColor = true;

    private int navColor = Color.WHITE;
    private String navText = "";
    private int navTextColor = Color.BLACK;
    private int navReturnImgResId = 0;

    private int logoImgResId = 0;
    private boolean logoHidden = false;

    private int numberColor = Color.BLACK;
    private float numberSize = 18f;
    private int sloganTextColor = Color.GRAY;
    private float sloganTextSize = 12f;

    private String loginBtnText = "";
    private float loginBtnTextSize = 15f;
    private int loginBtnTextColor = Color.WHITE;
    private int loginBtnBackgroundResId = 0;

    // "%s" takes the clauses in turn, "?" the operator's own terms, "<br>" breaks the line
    private String clauseTextFormat = "%s ?";
    private Clause[] clauses = new Clause[0];
    private int clauseBaseColor = Color.GRAY;
    private int clauseColor = Color.BLUE;
    private boolean operatorTermsPunctuationMarks = false;
    private boolean privacyState = false;
    private float privacyTextSize = 12f;
    private boolean privacyCheckBoxHidden = false;
    private int checkBoxButtonResId = 0;

    private boolean clausePageBackImgAlignParentLeft = true;
    private int clausePageBackImgResId = -1;
    private Drawable clausePageBackImgResDrawable;
    private int clausePageNavColor = Color.WHITE;
    private int clausePageNavTextColor = Color.BLACK;
    private int clausePageBackImgParamsWidth = 0;
    private int clausePageBackImgParamsHeight = 0;

    public int getAuthWindowModel() { return authWindowModel; }
    public void setAuthWindowModel(int authWindowModel) { this.authWindowModel = authWindowModel; }

    public int getAuthBackgroundResId() { return authBackgroundResId; }
    public void setAuthBackgroundResId(int authBackgroundResId) { this.authBackgroundResId = authBackgroundResId; }

    public int getStatusBarColor() { return statusBarColor; }
    public void setStatusBarColor(int statusBarColor) { this.statusBarColor = statusBarColor; }

    public boolean isLightColor() { return lightColor; }
    public void setLightColor(boolean lightColor) { this.lightColor = lightColor; }

    public int getNavColor() { return navColor; }
    public void setNavColor(int navColor) { this.navColor = navColor; }

    public String getNavText() { return navText; }
    public void setNavText(String navText) { this.navText = navText; }

    public int getNavTextColor() { return navTextColor; }
    public void setNavTextColor(int navTextColor) { this.navTextColor = navTextColor; }

    public int getNavReturnImgResId() { return navReturnImgResId; }
    public void setNavReturnImgResId(int navReturnImgResId) { this.navReturnImgResId = navReturnImgResId; }

    public int getLogoImgResId() { return logoImgResId; }
    public void setLogoImgResId(int logoImgResId) { this.logoImgResId = logoImgResId; }

    public boolean isLogoHidden() { return logoHidden; }
    public boolean getLogoHidden() { return logoHidden; }
    public void setLogoHidden(boolean logoHidden) { this.logoHidden = logoHidden; }

    public int getNumberColor() { return numberColor; }
    public void setNumberColor(int numberColor) { this.numberColor = numberColor; }

    public float getNumberSize() { return numberSize; }
    public void setNumberSize(float numberSize) { this.numberSize = numberSize; }

    public int getSloganTextColor() { return sloganTextColor; }
    public void setSloganTextColor(int sloganTextColor) { this.sloganTextColor = sloganTextColor; }

    public float getSloganTextSize() { return sloganTextSize; }
    public void setSloganTextSize(float sloganTextSize) { this.sloganTextSize = sloganTextSize; }

    public String getLoginBtnText() { return loginBtnText; }
    public void setLoginBtnText(String loginBtnText) { this.loginBtnText = loginBtnText; }

    public float getLoginBtnTextSize() { return loginBtnTextSize; }
    public void setLoginBtnTextSize(float loginBtnTextSize) { this.loginBtnTextSize = loginBtnTextSize; }

    public int getLoginBtnTextColor() { return loginBtnTextColor; }
    public void setLoginBtnTextColor(int loginBtnTextColor) { this.loginBtnTextColor = loginBtnTextColor; }

    public int getLoginBtnBackgroundResId() { return loginBtnBackgroundResId; }
    public void setLoginBtnBackgroundResId(int loginBtnBackgroundResId) { this.loginBtnBackgroundResId = loginBtnBackgroundResId; }

    public void setClauseTextFormat(String format, Clause... clauses) {
        this.clauseTextFormat = format;
        this.clauses = clauses == null ? new Clause[0] : clauses;
    }
    public String getClauseTextFormat() { return clauseTextFormat; }
    public Clause[] getClauses() { return clauses; }

    public void setClauseColor(int baseColor, int clauseColor) {
        this.clauseBaseColor = baseColor;
        this.clauseColor = clauseColor;
    }
    public int getClauseBaseColor() { return clauseBaseColor; }
    public int getClauseColor() { return clauseColor; }

    public boolean isOperatorTermsPunctuationMarks() { return operatorTermsPunctuationMarks; }
    public boolean getOperatorTermsPunctuationMarks() { return operatorTermsPunctuationMarks; }
    public void setOperatorTermsPunctuationMarks(boolean marks) { this.operatorTermsPunctuationMarks = marks; }

    public boolean isPrivacyState() { return privacyState; }
    public boolean getPrivacyState() { return privacyState; }
    public void setPrivacyState(boolean privacyState) { this.privacyState = privacyState; }

    public float getPrivacyTextSize() { return privacyTextSize; }
    public void setPrivacyTextSize(float privacyTextSize) { this.privacyTextSize = privacyTextSize; }

    public boolean isPrivacyCheckBoxHidden() { return privacyCheckBoxHidden; }
    public boolean getPrivacyCheckBoxHidden() { return privacyCheckBoxHidden; }
    public void setPrivacyCheckBoxHidden(boolean hidden) { this.privacyCheckBoxHidden = hidden; }

    public int getCheckBoxButtonResId() { return checkBoxButtonResId; }
    public void setCheckBoxButtonResId(int checkBoxButtonResId) { this.checkBoxButtonResId = checkBoxButtonResId; }

    public boolean isClausePageBackImgAlignParentLeft() { return clausePageBackImgAlignParentLeft; }
    public void setClausePageBackImgAlignParentLeft(boolean left) { this.clausePageBackImgAlignParentLeft = left; }

    public int getClausePageBackImgResId() { return clausePageBackImgResId; }
    public void setClausePageBackImgResId(int resId) { this.clausePageBackImgResId = resId; }

    public Drawable getClausePageBackImgResDrawable() { return clausePageBackImgResDrawable; }
    public void setClausePageBackImgResDrawable(Drawable drawable) { this.clausePageBackImgResDrawable = drawable; }

    public int getClausePageNavColor() { return clausePageNavColor; }
    public void setClausePageNavColor(int color) { this.clausePageNavColor = color; }

    public int getClausePageNavTextColor() { return clausePageNavTextColor; }
    public void setClausePageNavTextColor(int color) { this.clausePageNavTextColor = color; }

    public void setClausePageBackImgParams(int width, int height) {
        this.clausePageBackImgParamsWidth = width;
        this.clausePageBackImgParamsHeight = height;
    }
    public int getClausePageBackImgParamsWidth() { return clausePageBackImgParamsWidth; }
    public int getClausePageBackImgParamsHeight() { return clausePageBackImgParamsHeight; }
}
