// Stand-in for the AHBottomNavigation library (not served by any registry): only the members this
// app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of tabs, laid out side by side with equal widths. Each tab shows its icon above its
 * title and a small notification badge when one is set. Tapping a tab selects it through
 * setCurrentItem, which asks the OnTabSelectedListener first.
 */
public class AHBottomNavigation extends LinearLayout {

    private static final String TAG = "AHBottomNavigation";

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    /**
     * Called when a tab is selected by a tap or by setCurrentItem. wasSelected tells whether the
     * tab was already the current one. Returning false keeps the previous tab selected.
     */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private final List<Boolean> itemsEnabled = new ArrayList<>();
    private final List<FrameLayout> tabViews = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private Typeface titleTypeface;
    private int accentColor = Color.rgb(0x3F, 0x51, 0xB5);
    private int inactiveColor = Color.rgb(0x74, 0x74, 0x74);
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private boolean forceTint;
    private boolean translucentNavigationEnabled;
    private int notificationBackgroundColor = Color.RED;
    private int notificationActiveMarginLeft;
    private int notificationInactiveMarginLeft;

    public AHBottomNavigation(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add("");
        itemsEnabled.add(true);
        createItems();
    }

    public int getItemsCount() {
        return items.size();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    /**
     * The view of the tab at position (it handles the tap), or null when out of range.
     */
    public View getViewAtPosition(int position) {
        if (position < 0 || position >= tabViews.size()) {
            return null;
        }
        return tabViews.get(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the tab at position, asking the listener first (see OnTabSelectedListener). An
     * out-of-range position is logged and ignored.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            Log.w(TAG, "The position is out of bounds of the items (" + items.size() + " elements)");
            return;
        }
        if (tabSelectedListener != null) {
            boolean allowed = tabSelectedListener.onTabSelected(position, position == currentItem);
            if (!allowed) {
                return;
            }
        }
        currentItem = position;
        updateItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        updateItems();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateItems();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    /**
     * When on, the icons are tinted with the accent colour (selected tab) or the inactive colour.
     */
    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        updateItems();
    }

    public void setTranslucentNavigationEnabled(boolean enabled) {
        translucentNavigationEnabled = enabled;
    }

    public boolean isTranslucentNavigationEnabled() {
        return translucentNavigationEnabled;
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        updateItems();
    }

    /**
     * Left margins in px of the badge, for the selected tab and the others.
     */
    public void setNotificationMarginLeft(int activeMargin, int inactiveMargin) {
        notificationActiveMarginLeft = activeMargin;
        notificationInactiveMarginLeft = inactiveMargin;
        updateItems();
    }

    /**
     * Sets the badge text of the tab at itemPosition; an empty text hides the badge.
     *
     * @throws IndexOutOfBoundsException when itemPosition is not a tab's position
     */
    public void setNotification(String title, int itemPosition) {
        if (itemPosition < 0 || itemPosition > items.size() - 1) {
            throw new IndexOutOfBoundsException(String.format(
                    "The position (%d) is out of bounds of the items (%d elements)", itemPosition, items.size()));
        }
        notifications.set(itemPosition, title == null ? "" : title);
        updateItems();
    }

    public String getNotification(int itemPosition) {
        return notifications.get(itemPosition);
    }

    /**
     * Lets the tab at position be tapped again. An out-of-range position is logged and ignored.
     */
    public void enableItemAtPosition(int position) {
        if (position < 0 || position > items.size() - 1) {
            Log.w(TAG, "The position is out of bounds of the items (" + items.size() + " elements)");
            return;
        }
        itemsEnabled.set(position, true);
        updateItems();
    }

    public boolean isItemEnabled(int position) {
        return itemsEnabled.get(position);
    }

    private void createItems() {
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setPadding(0, dp(6), 0, dp(6));
            title.setCompoundDrawablePadding(dp(2));
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(3), 0, dp(3), 0);
            tab.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            tab.setOnClickListener(v -> setCurrentItem(position));
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabViews.add(tab);
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < tabViews.size(); i++) {
            FrameLayout tab = tabViews.get(i);
            TextView title = (TextView) tab.getChildAt(0);
            TextView badge = (TextView) tab.getChildAt(1);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            title.setText(showTitle ? items.get(i).getTitle(getContext()) : "");
            title.setTextColor(color);
            title.setTypeface(titleTypeface);
            Drawable icon = items.get(i).getDrawable(getContext());
            if (icon != null && forceTint) {
                icon = icon.mutate();
                icon.setTint(color);
            }
            title.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            tab.setEnabled(itemsEnabled.get(i));

            String notification = notifications.get(i);
            badge.setText(notification);
            badge.setVisibility(notification.isEmpty() ? View.GONE : View.VISIBLE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(notificationBackgroundColor);
            background.setCornerRadius(dp(8));
            badge.setBackground(background);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) badge.getLayoutParams();
            params.leftMargin = selected ? notificationActiveMarginLeft : notificationInactiveMarginLeft;
            badge.setLayoutParams(params);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
