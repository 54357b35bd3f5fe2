/*
 * Maps layout resource ids to binding classes for the data binding library. A layout id is first
 * turned into a small local index from 1 to 33 through layoutIds. getDataBinder switches on that
 * index, checks the root view's tag against the one string expected for that layout, and builds
 * the matching binding from the component and view. getLayoutId works the other way, from tag
 * string to layout id, using InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns five further mappers, so layouts unknown here, for which the lookups
 * give 0 or null, can be served by those.
 */
package com.jallenia.power;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bjsk.systempower.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityNotificationClearBinding;
import unnamed.ActivityKillBackgroundAppBinding;
import unnamed.ActivityPowerSaveBinding;
import unnamed.ActivityCurrencyBinding;
import unnamed.ActivityPowerSplashBinding;
import unnamed.ActivityMemoryClearBinding;
import unnamed.ActivityBmiBinding;
import unnamed.ActivityPowerCoolingBinding;
import unnamed.ActivityIntelligentRegulationBinding;
import unnamed.ActivityPermissionBinding;
import unnamed.DialogMoneyBinding;
import unnamed.ActivityWxBinding;
import unnamed.ActivityIpBinding;
import unnamed.FragmentBatteryBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivityCacheClearBinding;
import unnamed.ActivityNotificationManagerBinding;
import unnamed.ActivityPowerDetailBinding;
import unnamed.ActivityPowerCoolingAnimationBinding;
import unnamed.ActivityPowerInspectBinding;
import unnamed.ActivityMessageCenterBinding;
import unnamed.ActivityTranslateBinding;
import unnamed.ActivityPermissionGuideBinding;
import unnamed.IncludeSplashLayoutLoadingBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivityAnimationBinding;
import unnamed.ActivityUnitConvertBinding;
import unnamed.FragmentSettingsBinding;
import unnamed.ActivityCacheClearingBinding;
import unnamed.ActivityBatteryProlongBinding;
import unnamed.FragmentCountdownBinding;
import unnamed.FragmentMainBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout resource id into a local index from 1 to 33. SparseIntArray.get returns 0 for a
   * key that was never put, so 0 means the layout is not one of these. The capacity of 33 matches
   * the number of entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(33);

  static {
    // Each index must equal a case label in getDataBinder. A new layout needs a put here, a case
    // there and a tag entry in InnerLayoutIdLookup. Otherwise its views fall through to null, or
    // getLayoutId returns 0 for it.
    layoutIds.put(R.layout.activity_animation, 1);
    layoutIds.put(R.layout.activity_battery_prolong, 2);
    layoutIds.put(R.layout.activity_bmi, 3);
    layoutIds.put(R.layout.activity_cache_clear, 4);
    layoutIds.put(R.layout.activity_cache_clearing, 5);
    layoutIds.put(R.layout.activity_currency, 6);
    layoutIds.put(R.layout.activity_feedback, 7);
    layoutIds.put(R.layout.activity_intelligent_regulation, 8);
    layoutIds.put(R.layout.activity_ip, 9);
    layoutIds.put(R.layout.activity_kill_background_app, 10);
    layoutIds.put(R.layout.activity_main, 11);
    layoutIds.put(R.layout.activity_memory_clear, 12);
    layoutIds.put(R.layout.activity_message_center, 13);
    layoutIds.put(R.layout.activity_notification_clear, 14);
    layoutIds.put(R.layout.activity_notification_manager, 15);
    layoutIds.put(R.layout.activity_permission, 16);
    layoutIds.put(R.layout.activity_permission_guide, 17);
    layoutIds.put(R.layout.activity_power_cooling, 18);
    layoutIds.put(R.layout.activity_power_cooling_animation, 19);
    layoutIds.put(R.layout.activity_power_detail, 20);
    layoutIds.put(R.layout.activity_power_inspect, 21);
    layoutIds.put(R.layout.activity_power_save, 22);
    layoutIds.put(R.layout.activity_power_splash, 23);
    layoutIds.put(R.layout.activity_setting, 24);
    layoutIds.put(R.layout.activity_translate, 25);
    layoutIds.put(R.layout.activity_unit_convert, 26);
    layoutIds.put(R.layout.activity_wx, 27);
    layoutIds.put(R.layout.dialog_money, 28);
    layoutIds.put(R.layout.fragment_battery, 29);
    layoutIds.put(R.layout.fragment_countdown, 30);
    layoutIds.put(R.layout.fragment_main, 31);
    layoutIds.put(R.layout.fragment_settings, 32);
    // The last value, 33, equals both the capacity and the highest case label. Indexes must stay
    // unique, since two layouts sharing one would build the same binding class.
    layoutIds.put(R.layout.include_splash_layout_loading, 33);
  }

  /**
   * Lists the mappers of other modules that are also consulted for layouts; the capacity of 5
   * equals the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // A new list of new mapper instances is built on every call; nothing is cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.sign_utils.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId R.layout.activity_bmi,
   * layoutIds gives 3, and case 3 finds the tag "layout/activity_bmi_0" and returns a new
   * ActivityBmiBinding. Any other tag on that view throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not put in layoutIds gives 0 here, which skips the tag check and the switch and
    // reaches the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag confirms that the view matches the expected layout. Calling equals on the string
      // literal means a non-String tag simply fails the match instead of throwing
      // ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is a hard error, unlike an unknown layoutId, which just
        // returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 33 cover every value put in layoutIds, so a positive index always lands on a
      // case.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_animation_0".equals(tag)) {
            return new ActivityAnimationBinding(component, view);
          }
          // Every case ends in a return or a throw, so no case falls into the next one.
          throw new IllegalArgumentException("The tag for activity_animation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_battery_prolong_0".equals(tag)) {
            return new ActivityBatteryProlongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_prolong is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_bmi_0".equals(tag)) {
            return new ActivityBmiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_cache_clear_0".equals(tag)) {
            return new ActivityCacheClearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache_clear is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_cache_clearing_0".equals(tag)) {
            return new ActivityCacheClearingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache_clearing is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ActivityCurrencyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_intelligent_regulation_0".equals(tag)) {
            return new ActivityIntelligentRegulationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intelligent_regulation is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_ip_0".equals(tag)) {
            return new ActivityIpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_kill_background_app_0".equals(tag)) {
            return new ActivityKillBackgroundAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kill_background_app is invalid. Received: " + tag);
        }
        // For activity_main the tag must be exactly "layout/activity_main_0"; a tag such as
        // "layout/activity_main_1" reaches the throw below.
        case  11: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_memory_clear_0".equals(tag)) {
            return new ActivityMemoryClearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memory_clear is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_notification_clear_0".equals(tag)) {
            return new ActivityNotificationClearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_clear is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_notification_manager_0".equals(tag)) {
            return new ActivityNotificationManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_manager is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_permission_guide_0".equals(tag)) {
            return new ActivityPermissionGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_power_cooling_0".equals(tag)) {
            return new ActivityPowerCoolingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_cooling is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_power_cooling_animation_0".equals(tag)) {
            return new ActivityPowerCoolingAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_cooling_animation is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_power_detail_0".equals(tag)) {
            return new ActivityPowerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_detail is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_power_inspect_0".equals(tag)) {
            return new ActivityPowerInspectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_inspect is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_power_save_0".equals(tag)) {
            return new ActivityPowerSaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_save is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_power_splash_0".equals(tag)) {
            return new ActivityPowerSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
        }
        // The only dialog layout in the table; it goes through the same tag check as the activity
        // and fragment layouts.
        case  28: {
          if ("layout/dialog_money_0".equals(tag)) {
            return new DialogMoneyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_money is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_battery_0".equals(tag)) {
            return new FragmentBatteryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_countdown_0".equals(tag)) {
            return new FragmentCountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_countdown is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // This is the last index, 33; a new layout would take 34 in layoutIds and a matching case
        // after this one.
        case  33: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
      }
    }
    // A null result signals that this mapper has no entry for the layout.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout id; for example, "layout/fragment_main_0"
   * gives R.layout.fragment_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built on the first getLayoutId call
    // rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0, the same not-found value that layoutIds uses. The Integer is
    // unboxed only after the null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 is known, as "_all"; SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose root is several views; only views[0] carries the tag that is
   * tested.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any indexing, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the presence of the tag is tested; its value is never compared in this overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is matched in this overload, so once the tag check passes every path returns null.
    return null;
  }

  /**
   * Like InnerLayoutIdLookup, it is initialized only on first use, here by convertBrIdToString;
   * its capacity of 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-layout map used by getLayoutId. Its keys are the same strings that getDataBinder
   * compares against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 33 rounds up to a table of 64 with a threshold of 48, so the 33 puts never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" plus the layout name plus "_0", matching the literals in the switch.
      // A typo here makes getLayoutId return 0 for that layout while getDataBinder still works.
      sKeys.put("layout/activity_animation_0", R.layout.activity_animation);
      sKeys.put("layout/activity_battery_prolong_0", R.layout.activity_battery_prolong);
      sKeys.put("layout/activity_bmi_0", R.layout.activity_bmi);
      sKeys.put("layout/activity_cache_clear_0", R.layout.activity_cache_clear);
      sKeys.put("layout/activity_cache_clearing_0", R.layout.activity_cache_clearing);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_intelligent_regulation_0", R.layout.activity_intelligent_regulation);
      sKeys.put("layout/activity_ip_0", R.layout.activity_ip);
      sKeys.put("layout/activity_kill_background_app_0", R.layout.activity_kill_background_app);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_memory_clear_0", R.layout.activity_memory_clear);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_notification_clear_0", R.layout.activity_notification_clear);
      sKeys.put("layout/activity_notification_manager_0", R.layout.activity_notification_manager);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_permission_guide_0", R.layout.activity_permission_guide);
      sKeys.put("layout/activity_power_cooling_0", R.layout.activity_power_cooling);
      sKeys.put("layout/activity_power_cooling_animation_0", R.layout.activity_power_cooling_animation);
      sKeys.put("layout/activity_power_detail_0", R.layout.activity_power_detail);
      sKeys.put("layout/activity_power_inspect_0", R.layout.activity_power_inspect);
      sKeys.put("layout/activity_power_save_0", R.layout.activity_power_save);
      sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      sKeys.put("layout/dialog_money_0", R.layout.dialog_money);
      sKeys.put("layout/fragment_battery_0", R.layout.fragment_battery);
      sKeys.put("layout/fragment_countdown_0", R.layout.fragment_countdown);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
    }
  }
}
