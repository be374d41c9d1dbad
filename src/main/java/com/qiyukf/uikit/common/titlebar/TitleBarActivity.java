/*
 * Base activity that wraps every content view in a vertical layout with a title bar on top, then
 * wires the title, back button, background and menus from getUICustomization. Subclasses shape the
 * bar through the hooks hasTitleBar, forceTitleCenter and showBackIcon. Title-bar views are looked
 * up by id, so setTitle, setAvatar and the addMenu methods only take effect after setContentView
 * has run. The class also requests the screen orientation in onCreate, tracks destruction for
 * older platforms and passes permission results on to i.a.
 */
package com.qiyukf.uikit.common.titlebar;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nimlib.t.p;
import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.g.d;
import com.qiyukf.unicorn.n.a;
import com.qiyukf.unicorn.o.i;
import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;
import com.qiyukf.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;

public abstract class TitleBarActivity extends FragmentActivity {

   /**
    * Stays null until setContentView runs with hasTitleBar true. getTitleBarHeight checks for
    * that.
    */
   protected ViewGroup titleBar;

   private ImageView backIcon;

   // 是否已经销毁（onDestroy）
   private boolean destroyed = false;

   private HeadImageView ysfIvTitleBarAvatar;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Orientation is requested right after base creation, before any content view exists.
      super.onCreate(savedInstanceState);

      // orientation config
      configOrientation();

      d.a("activity: " + getClass().getSimpleName() + " onCreate()");
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();

      d.a("activity: " + getClass().getSimpleName() + " onDestroy()");

      // Read by isDestroyedCompatible only below API 17.
      destroyed = true;
   }

   @Override
   public void onBackPressed() {
      // Runs before the default back handling, so the fragment manager step always comes first.
      invokeFragmentManagerNoteStateNotSaved();
      super.onBackPressed();
   }

   //
   // title bar
   //
   @Override
   public void setContentView(int layoutResId) {
      // Inflating with a null parent drops the XML root's layout attributes. The result goes
      // through setContentView(View) so it still gets wrapped.
      setContentView(LayoutInflater.from(this).inflate(layoutResId, null));
   }

   @Override
   public void setContentView(View view) {
      // setupTitleBar must follow the super call, since findViewById sees the bar only once the
      // wrapped tree is attached.
      super.setContentView(contentView(view));

      setupTitleBar();
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      // When there is a title bar, the params apply to the wrapping container, not to the given
      // view.
      super.setContentView(contentView(view), params);

      setupTitleBar();
   }

   private View contentView(View view) {
      if (hasTitleBar()) {
         LinearLayout container = new LinearLayout(this);
         container.setOrientation(LinearLayout.VERTICAL);

         // Inflated against the container without attaching, then added below with a fixed height
         // from ysf_title_bar_height.
         titleBar = (ViewGroup) LayoutInflater.from(this).inflate(titleBarLayout(), container, false);
         container.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT,
                 (int) getResources().getDimension(R.dimen.ysf_title_bar_height));
         container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

         return container;
      } else {
         return view;
      }
   }

   private int titleBarLayout() {
      UICustomization customization = getUICustomization();
      // Either the customization flag or the subclass override alone selects the centered layout.
      if ((customization != null && customization.titleCenter) || forceTitleCenter()) {
         return R.layout.ysf_title_bar_center;
      } else {
         return R.layout.ysf_title_bar;
      }
   }

   private void setupTitleBar() {
      if (hasTitleBar() == false) {
         return;
      }

      // Sets the title again now that the title text view exists; an earlier setTitle could not
      // find it.
      setTitle(getTitle());

      View leftBack = findViewById(R.id.ysf_title_bar_back_area);
      backIcon = (ImageView) findViewById(R.id.ysf_title_bar_back_view);
      // With showBackIcon false, only the icon is hidden and the back area gets no click listener.
      if (showBackIcon()) {
         leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onTitleBarBackPressed();
            }
         });


      } else {
         backIcon.setVisibility(View.GONE);
      }

      // Runs last, so customization overrides layout defaults and backIcon is already assigned.
      configTitleBarUI();
   }

   @Override
   public void setTitle(int resId) {
      setTitle(getString(resId));
   }

   @Override
   public void setTitle(CharSequence title) {
      super.setTitle(title);

      // Null when there is no title bar; then only the activity title changes.
      TextView titleText = (TextView) findViewById(R.id.ysf_title_bar_title);
      if (titleText != null) {
         titleText.setText(title);
      }


   }
   /**
    * A null bitmap is ignored. When the avatar is shown it replaces the title text, which is
    * hidden. If the layout lacks the avatar view, nothing changes.
    */
   public void setAvatar(Bitmap avatar){
      if(avatar == null){
         return;
      }
      TextView titleText = (TextView) findViewById(R.id.ysf_title_bar_title);

      if(isShowTitleAvatar()) {
         HeadImageView ysfIvTitleBarAvatar = (HeadImageView) findViewById(R.id.ysf_iv_title_bar_avatar);
         if(ysfIvTitleBarAvatar == null){
            return;
         }
         ysfIvTitleBarAvatar.setVisibility(View.VISIBLE);
         if (getUICustomization() != null) {
            ysfIvTitleBarAvatar.setShape(getUICustomization().avatarShape);
         }
         ysfIvTitleBarAvatar.setImageBitmap(avatar);
         if (titleText != null) {
            titleText.setVisibility(View.GONE);
         }
      }
   }
   protected boolean isShowTitleAvatar(){
      // When a.a().e() is true, only a.a().d().f() decides (1 shows the avatar) and the
      // customization flag is ignored.
      if (a.a().e()) {
         return a.a().d().f() == 1;
      }else {
         if (getUICustomization() != null) {
            return getUICustomization().isShowTitleAvatar;
         }
         return false;
      }

   }

   protected int getTitleBarHeight() {
      // Returns 0 when the bar is missing or hidden, and also before the first layout pass, when
      // getHeight is still 0.
      if (titleBar != null && titleBar.getVisibility() == View.VISIBLE) {
         return titleBar.getHeight();
      }
      return 0;
   }

   protected TextView addTextMenu(int resId) {
      return addTextMenu(getString(resId));
   }

   protected TextView addTextMenu(String text) {
      TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.ysf_action_bar_right_text_menu, null);
      // A dark-style bar gets the light text selector and a light bar the dark one, keeping the
      // text readable against the background.
      view.setTextColor(isDarkStyle() ? getResources().getColorStateList(R.color.ysf_title_bar_text_color_light_selector) :
              getResources().getColorStateList(R.color.ysf_title_bar_text_color_dark_selector));


      view.setText(text);
      addViewMenu(view);

      return view;
   }

   protected View addViewMenu(int resId) {
      View menu = LayoutInflater.from(this).inflate(resId, null);
      return addViewMenu(menu);
   }

   protected View addViewMenu(View rightMenuView) {
      // Without a title bar the actions layout is missing, so the menu is not attached but is
      // still returned.
      LinearLayout menuLayout = (LinearLayout) findViewById(R.id.ysf_title_bar_actions_layout);
      if (menuLayout != null) {
         menuLayout.addView(rightMenuView);
      }

      return rightMenuView;
   }

   /**
    * screen orientation
    */
   private void configOrientation() {
      UICustomization customization = getUICustomization();
      if (customization == null) {
         return;
      }

      // The two leave-message activities are excluded and keep whatever orientation they otherwise
      // have. A value of 1 means landscape, 2 means sensor, and any other value, 0 included, means
      // portrait.
      if (!(this instanceof LeaveMessageActivity) && !((this instanceof LeaveMsgCustomFieldMenuActivity))) {
         if (customization.screenOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
         } else if (customization.screenOrientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
         } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
         }
      }
   }

   /**
    * 设置标题栏背景
    */
   protected void configTitleBarUI() {
      UICustomization customization = getUICustomization();
      if (customization == null) {
         return;
      }

      // A background resource takes precedence over a color. A color of 0 counts as unset.
      if (customization.titleBackgroundResId > 0) {
         titleBar.setBackgroundResource(customization.titleBackgroundResId);
      } else if (customization.titleBackgroundColor != 0) {
         titleBar.setBackgroundColor(customization.titleBackgroundColor);
      }

      // A custom back icon applies only while the back icon is shown.
      if (showBackIcon() && backIcon != null && customization.titleBackBtnIconResId != 0) {
         backIcon.setImageResource(customization.titleBackBtnIconResId);
      }

      // Runs after the custom back icon, so dark style replaces it with the white icon and turns
      // the title text white.
      if (isDarkStyle()) {
         ImageView backBtn = (ImageView) findViewById(R.id.ysf_title_bar_back_view);
         TextView title = (TextView) findViewById(R.id.ysf_title_bar_title);

         backBtn.setImageResource(R.drawable.ysf_title_bar_back_icon_white);
         title.setTextColor(0xffffffff);
      }
   }

   /**
    * Subclasses return false to get the bare content view. This hook is checked both when wrapping
    * and when wiring the bar.
    */
   protected boolean hasTitleBar() {
      return true;
   }

   protected boolean forceTitleCenter() {

      return false;
   }

   protected boolean showBackIcon() {
      return true;
   }

   protected UICustomization getUICustomization() {
      // Before Unicorn is initialized, every call returns a fresh default instance, so changes
      // made to it do not persist.
      if (!Unicorn.isInit()) {
         return new UICustomization(); // default config
      }

      if (Unicorn.getOptions() != null && Unicorn.getOptions().uiCustomization != null) {
         return Unicorn.getOptions().uiCustomization;
      } else {
         return new UICustomization();
      }
   }

   private boolean isDarkStyle() {
      UICustomization customization = getUICustomization();
      // A titleBarStyle of 1 is the only value treated as dark.
      return customization != null && customization.titleBarStyle == 1;
   }

   /**
    * Routes the title-bar back button through onBackPressed, so both back paths share the same
    * handling.
    */
   protected void onTitleBarBackPressed() {
      onBackPressed();
   }

   //
   // support
   //
   protected void replaceFragment(int containerViewId, TFragment fragment) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(containerViewId, fragment);
      try {
         // Allows the replacement after state has been saved, at the cost of possibly losing it on
         // restore. Failures are only logged.
         transaction.commitAllowingStateLoss();
      } catch (Exception e) {
         d.d("BaseFragmentActivity", "repleaseFragment is error");
      }
   }

   protected boolean isDestroyedCompatible() {
      // From API 17 the platform's isDestroyed answers. Older versions treat finishing as
      // destroyed too.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
         return isDestroyedCompatible17();
      } else {
         return destroyed || super.isFinishing();
      }
   }

   @TargetApi(17)
   private boolean isDestroyedCompatible17() {
      return super.isDestroyed();
   }

   private void invokeFragmentManagerNoteStateNotSaved() {
      // Below Honeycomb the step is skipped entirely.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
         return;
      }

      FragmentManager manager = getSupportFragmentManager();
      p.a(manager, "noteStateNotSaved", null);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);

      // The base class sees the permission result first, then i.a receives the same arguments.
      i.a(requestCode, permissions, grantResults);
   }
}
