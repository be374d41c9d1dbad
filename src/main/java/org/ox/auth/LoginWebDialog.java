/*
 * Full-screen dialog that shows a web page below a themed navigation bar with a back button and a
 * title that follows the page title. onCreate runs on the first show and builds the view tree in
 * code: nav bar, divider, then WebView. It takes colours, sizes and the back icon from the theme
 * config held by OneKeyLoginManager, and it configures the WebView. webView is only assigned
 * there, so loadUrl, onBackPressed and dismiss all depend on the dialog having been shown first.
 * Back presses walk the WebView history before closing, and dismiss tears the WebView down.
 */
package org.ox.auth;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.ox.base.OxLoginThemeConfig;
import org.ox.core.util.DisplayUtils;
import org.ox.core.util.ResourceHelper;
import org.ox.core.util.StatusBarUtils;

/**
 * 条款网页对话框
 */
public class LoginWebDialog extends Dialog {


  /**
   * Null until createContentView runs inside onCreate.
   */
  private WebView webView;
  /**
   * Assigned by createNavBar; the WebChromeClient writes each received page title into it.
   */
  private TextView titleView;
  /**
   * Assigned by createNavBar; onCreate attaches the click listener that routes taps to
   * onBackPressed.
   */
  private View backButton;

  public LoginWebDialog(final Context context, int theme) {
    super(context, theme);

    // light status bar icons.
    if (Build.VERSION.SDK_INT >= 23) {
      // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the version check; the window is
      // null-checked before its decor view is touched.
      Window window = getWindow();
      if (window != null) {
        window.getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
    }
  }

  /**
   * set dialog params
   */
  @Override
  protected void onStart() {
    // Runs on every show; -1 is MATCH_PARENT for both width and height, so the dialog fills the
    // screen each time.
    Window window = getWindow();
    if (window != null) {
      window.setLayout(-1, -1);
    }
  }

  @Override
  public void onBackPressed() {
    // Steps back through the page history first, so the dialog closes only once the WebView has no
    // earlier page. Both the system back key and the nav-bar button end up here.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      // Halts any load still in progress before the base class cancels the dialog.
      webView.stopLoading();
      super.onBackPressed();
    }
  }

  /**
   * 返回按钮
   */
  private View createBackButton(final OxLoginThemeConfig themeConfig) {
    ImageView imageView = new ImageView(getContext());
    imageView.setAdjustViewBounds(true);
    imageView.setScaleType(ImageView.ScaleType.CENTER);
    int backImgParamsWidth = themeConfig.getClausePageBackImgParamsWidth();
    int backImgParamsHeight = themeConfig.getClausePageBackImgParamsHeight();
    // A theme width or height of 0 means unset and becomes 22dp. For example, width 0 and height
    // 30 give a box 22dp wide and 30 pixels high.
    int defaultImgParamSize = DisplayUtils.dp2px(getContext(), 22);
    boolean alignParentLeft = themeConfig.isClausePageBackImgAlignParentLeft();

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        backImgParamsWidth == 0 ? defaultImgParamSize : backImgParamsWidth,
        backImgParamsHeight == 0 ? defaultImgParamSize : backImgParamsHeight);
    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    // The button is vertically centred and pinned to the left or right edge, with a 16dp margin on
    // that side only.
    if (alignParentLeft) {
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
      layoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 16.f);
    } else {
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      layoutParams.rightMargin = DisplayUtils.dp2px(getContext(), 16.f);
    }
    imageView.setLayoutParams(layoutParams);

    int backImgResId = themeConfig.getClausePageBackImgResId();
    Drawable drawable = themeConfig.getClausePageBackImgResDrawable();

    // Icon precedence: a resource id other than -1 wins, then a theme drawable, then the bundled
    // umcsdk_return_bg drawable looked up by name.
    if (backImgResId != -1) {
      imageView.setImageResource(backImgResId);
    } else if (drawable != null) {
      imageView.setImageDrawable(drawable);
    } else {
      ResourceHelper helper = new ResourceHelper(getContext());
      imageView.setImageResource(helper.getDrawableId("umcsdk_return_bg"));
    }

    return imageView;
  }

  /**
   * 页面标题栏
   */
  private TextView createTitleView(OxLoginThemeConfig themeConfig) {
    TextView titleView = new TextView(getContext());
    RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    titleView.setGravity(Gravity.CENTER);
    titleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    // Single line, at most 200dp wide and ellipsized at the end, so a long page title is cut short
    // with an ellipsis instead of wrapping.
    titleView.setMaxLines(1);
    titleView.setMaxWidth(DisplayUtils.dp2px(getContext(), 200));
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.f);
    titleView.setLayoutParams(titleLayoutParams);
    titleView.setEllipsize(TextUtils.TruncateAt.END);
    titleView.setTextColor(themeConfig.getClausePageNavTextColor());
    return titleView;
  }


  /**
   * Wraps a 46dp RelativeLayout holding the back button and the centred title in a full-width row
   * coloured with the nav colour. As a side effect it assigns the backButton and titleView fields
   * that onCreate and the title callback use.
   */
  private ViewGroup createNavBar(OxLoginThemeConfig themeConfig) {
    LinearLayout layout = new LinearLayout(getContext());
    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layout.setLayoutParams(linearLayoutParams);

    // 导航区域
    RelativeLayout navLayout = new RelativeLayout(getContext());
    LinearLayout.LayoutParams navLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getContext(), 46));
    navLayout.setLayoutParams(navLayoutParams);

    // 返回按钮
    backButton = createBackButton(themeConfig);
    navLayout.addView(backButton);

    // 标题
    titleView = createTitleView(themeConfig);
    navLayout.addView(titleView);

    layout.addView(navLayout);
    layout.setBackgroundColor(themeConfig.getClausePageNavColor());

    // set statusbar portion height
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // On KitKat and later, top padding equal to the status bar height keeps the nav row below
      // the status bar. The nav colour still fills the area behind the status bar, which onCreate
      // makes transparent.
      layout.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
    }
    return layout;
  }

  private ViewGroup createContentView(OxLoginThemeConfig themeConfig) {
    // Vertical stack on a white background: nav bar, a 1dp light grey divider, then the WebView,
    // which is assigned to the field here.
    LinearLayout contentLayout = new LinearLayout(getContext());
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    contentLayout.setLayoutParams(contentLayoutParams);
    contentLayout.setBackgroundColor(0xFFFFFFFF);

    ViewGroup layout = createNavBar(themeConfig);
    contentLayout.addView(layout);

    // line
    View lineView = new View(getContext());
    LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getContext(), 1));
    lineView.setLayoutParams(lineLayoutParams);
    lineView.setBackgroundColor(0xFFF5F5F5);
    contentLayout.addView(lineView);

    webView = new WebView(getContext());
    // MATCH_PARENT height inside the vertical LinearLayout lets the WebView take the space left
    // under the nav bar and divider.
    LinearLayout.LayoutParams wrapLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    webView.setLayoutParams(wrapLayoutParams);
    contentLayout.addView(webView);

    return contentLayout;
  }

  @Override
  public void dismiss() {
    // The dialog is dismissed first, then the WebView is stopped, emptied and destroyed. webView
    // is not reset, so later calls on this instance reach a destroyed view. System.gc only
    // requests a collection.
    super.dismiss();
    webView.stopLoading();
    webView.removeAllViews();
    webView.destroy();
    System.gc();
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {

      // Falls back to a default theme when none was set on the manager, so the theme getters below
      // always have an object to read.
      OxLoginThemeConfig themeConfig = OneKeyLoginManager.getInstance().getThemeConfig();
      getWindow().setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);

      // 透明状态栏
      StatusBarUtils
          .setTransparentStatusBar(window);
      // 状态栏背景色
      StatusBarUtils
          .setStatusBarColor(window, themeConfig.getStatusBarColor(),
              themeConfig.isLightColor());
      // navigationbar背景色
      StatusBarUtils
          .setNavigationBarColor(window, Color.WHITE);  // 白色


      // content view
      ViewGroup contentView = createContentView(themeConfig);

      // The full-screen size and bottom gravity are applied after setContentView; onStart
      // re-applies the size on each show.
      setContentView(contentView);
      window.setLayout(-1, -1);
      window.setGravity(Gravity.BOTTOM);

      // Attached inside the window branch because backButton only exists once createContentView
      // has run there.
      backButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          onBackPressed();
        }
      });
    }

    // Pages are laid out by their viewport meta tag and scaled to the screen width; zoom is
    // allowed and images load automatically.
    WebSettings webSettings = webView.getSettings();
    webSettings.setSupportZoom(true);  //支持缩放
    webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
    webSettings.setUseWideViewPort(true);  //支持viewport
    webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片

    // 其他细节操作
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportMultipleWindows(true);
    // LOAD_NO_CACHE makes each load fetch the page from the network instead of from the cache.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存

    // js interface
    if (Build.VERSION.SDK_INT < 17) {
      webView.removeJavascriptInterface("searchBoxJavaBridge_");
      webView.removeJavascriptInterface("accessibility");
      webView.removeJavascriptInterface("accessibilityTraversal");
    }

    // Every link is loaded into this same WebView, and returning true marks the navigation as
    // handled, so pages stay inside the dialog.
    webView.setWebViewClient(new WebViewClient() {
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        webView.loadUrl(url);
        return true;
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {

      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // Each title a page reports goes straight into the nav-bar title before the error check
        // below.
        titleView.setText(title);
        // 6.0以下系统，标题显示为错误页时用about:blank页面替换
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
          // Before API 23, error pages are recognised only by title text. A title containing 404,
          // 500, Error or one of the two Chinese page-not-found phrases is replaced by
          // about:blank, whose own title then arrives through this callback in turn.
          if (title.contains("404")
              || title.contains("500")
              || title
              .contains("Error") || title.contains("找不到网页")
              || title.contains("网页无法打开")) {
            view.loadUrl("about:blank");
          }
        }
      }
    });
  }

  /**
   * Delegates to the WebView, which exists only after onCreate, so call this after show.
   */
  public void loadUrl(String url) {
    webView.loadUrl(url);
  }

}
