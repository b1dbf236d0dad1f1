/*
 * Holds the alarm's selectable options and the persisted ringtone choice. The ring tone list,
 * routine list and time formatter are each built once on first use through kotlin lazy. The chosen
 * tone is stored as Gson JSON in the default MMKV store under one key. saveTone writes it and
 * getSavedTone reads it back. getSafeVolume and getCurrentRingTone both derive their results from
 * getSavedTone, and getSafeVolume writes a corrected volume back.
 */
package app.alarm.ring;

import android.gosctsyd.atqctsapple.R;

import app.alarm.entity.RingToneEntity;
import app.alarm.entity.SelectEntity;
import kotlin.LazyKt;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class AlarmSettings {
    public static final AlarmSettings INSTANCE = new AlarmSettings();

    /**
     * Each list is built in enum declaration order, so the first element of ringTones is RING_1's
     * entry.
     */
    public static final Lazy ringTones = LazyKt.lazy(RingToneListInitializer.INSTANCE);
    public static final Lazy routines = LazyKt.lazy(RoutineListInitializer.INSTANCE);
    public static final Lazy timeFormat = LazyKt.lazy(TimeFormatInitializer.INSTANCE);

    public final List<SelectEntity> getRingTones() {
        return (List)ringTones.getValue();
    }

    // Defaults to 40% of the maximum volume and never goes below the minimum volume
    public final int getSafeVolume() {
        RingToneEntity savedTone = this.getSavedTone();
        VolumeController volumeHelper = VolumeController.INSTANCE;
        // Fallback when nothing is saved: the product is truncated toward zero, e.g. max 15 gives
        // 6, and max 7 gives 2.8, cast to 2.
        int val = (int)((float)VolumeController.getMaxVolume() * 0.4F);
        if (savedTone != null) {
            val = savedTone.volume;
        }

        // Raises a too-low value to the minimum, e.g. saved 0 with minimum 1 returns 1; this
        // method persists only a saved tone's value, never a computed default.
        if (val < VolumeController.getMinVolume()) {
            val = VolumeController.getMinVolume();
            if (savedTone != null) {
                savedTone.volume = val;
                this.saveTone(savedTone);
            }
        }

        return val;
    }

    public final void saveTone(RingToneEntity ringToneEntity) {
        Intrinsics.checkNotNullParameter(ringToneEntity, "entity");
        // Overwrites any earlier choice; getSavedTone reads the same key with the same shared Gson
        // instance.
        MMKV.defaultMMKV().putString("alarm_ring_tone", ((Gson) GsonProvider.gson.getValue()).toJson(ringToneEntity));
    }

    /**
     * Matches the saved ringId against RingTone ids. With no saved tone or an unknown id, it falls
     * back to CollectionsKt.first over getRingTones().
     */
    public final SelectEntity getCurrentRingTone() {
        RingToneEntity savedTone = this.getSavedTone();
        RingTone rt = null;
        SelectEntity selectEntity;
        SelectEntity result;
        if (savedTone != null) {
            int ringId = savedTone.ringId;
            AlarmSettings.RingTone[] values = RingTone.values();
            int index = 0;

            for(int count = values.length; index < count; ++index) {
                AlarmSettings.RingTone it = values[index];
                if (it.id == ringId) {
                    rt = it;
                    break;
                }
            }

            if (rt != null) {
                // Argument order here is id, title, resource, file name, unlike the enum's
                // constructor, and matches the entities RingToneListInitializer builds.
                result = new SelectEntity(rt.id, rt.title, rt.soundResId, rt.fileName);
            } else {
                // That first element is the RING_1 entry, because the list follows enum order.
                result = CollectionsKt.first(this.getRingTones());
            }

            selectEntity = result;
        } else {
            selectEntity = CollectionsKt.first(this.getRingTones());
        }

        return selectEntity;
    }

    public final String formatTime(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Output follows the pattern yyyy-MM-dd HH:mm, a 24-hour clock with no seconds, in the
        // formatter's default time zone.
        String formatted = ((SimpleDateFormat)timeFormat.getValue()).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(formatted, "simpleDateFormat.format(calendar.time)");
        return formatted;
    }

    // Returns null when nothing is stored or the stored JSON can't be parsed
    public final RingToneEntity getSavedTone() {
        // The empty-string default sends a missing key down the same path as a stored empty value.
        String entity = MMKV.defaultMMKV().getString("alarm_ring_tone", "");
        boolean empty = entity == null || entity.length() == 0;
        RingToneEntity savedTone = null;
        Object parsed = null;
        if (!empty) {
            try {
                // A failed parse leaves parsed null, which callers treat exactly like a missing
                // entry and fall back to their defaults.
                parsed = ((Gson) GsonProvider.gson.getValue()).fromJson(entity, RingToneEntity.class);
            } catch (Exception e) {
            }
            savedTone = (RingToneEntity) parsed;
        }

        return savedTone;
    }

    /**
     * Routine options with ids 1 to 22 in declaration order; RoutineListInitializer turns each
     * into a SelectEntity with no sound or file.
     */
    public static enum Routine {
        QI_CHUANG_SHI_JIAN(1, "起床时间"),
        KAN_ZAO_JIAN_XIN_WEN(2, "看早间新闻"),
        CHI_ZAO_CAN(3, "吃早餐"),
        DA_DAI_JI(4, "打太极"),
        DA_SAO_WEI_SHENG(5, "打扫卫生"),
        ZUO_ZAO_CAN(6, "做早餐"),
        ZUI_WU_CAN(7, "做午餐"),
        WU_SHUI(8, "午睡"),
        KAN_GOU_WU_ZHI_BO(9, "看直播购物"),
        ZUI_WAN_FAN(10, "做晚饭"),
        KAN_XIN_WEN_LIAN_BO(11, "看新闻联播"),
        LIU_WAN(12, "晚上遛弯"),
        DOU_GOU(13, "逗狗"),
        CHAN_MAO_SHA(14, "铲猫砂"),
        KAN_HU_NAN_WEI_SHI(15, "看湖南卫视"),
        KAN_JIANG_SU_WEI_SHI(16, "看江苏卫视"),
        FU_MIAN_MO(17, "敷面膜"),
        XIA_QI(18, "下棋"),
        SAN_BU(19, "散步"),
        CHI_YAO(20, "吃药"),
        CHI_SHUI_GUO(21, "吃水果"),
        JIE_HAI_ZI_FANG_XUE(22, "接孩子放学");

        public final int id;
        public final String label;

        private Routine(int id, String label) {
            this.id = id;
            this.label = label;
        }
    }

    /**
     * Ids follow java.util.Calendar's DAY_OF_WEEK numbering, where Sunday is 1 and Saturday 7,
     * while declaration order starts the week on Monday; shortName is the one-character form and
     * fullName the two-character form.
     */
    public static enum Weekday {
        Monday(2, "一", "周一"),
        Tuesday(3, "二", "周二"),
        Wednesday(4, "三", "周三"),
        Thursday(5, "四", "周四"),
        Friday(6, "五", "周五"),
        Saturday(7, "六", "周六"),
        Sunday(1, "日", "周日");

        public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
        public final int id;
        public final String shortName;
        public final String fullName;

        private Weekday(int id, String shortName, String fullName) {
            this.id = id;
            this.shortName = shortName;
            this.fullName = fullName;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Five selectable alarm sounds, each pairing the id kept in a saved tone's ringId with a
     * display title, a file name and a raw resource id.
     */
    public static enum RingTone {
        RING_1(1, "提示音一", "charging1.wav", R.raw.tia),
        RING_2(2, "提示音二", "charging2.mp3", R.raw.egg),
        RING_3(3, "提示音三", "charging3.mp3", R.raw.f4e),
        RING_4(4, "提示音四", "charging4.mp3", R.raw.l9u),
        RING_5(5, "提示音五", "charging5.mp3", R.raw.qt6);

        public static final RingTone.Companion Companion = new RingTone.Companion((DefaultConstructorMarker)null);
        public final int id;
        public final String title;
        public final String fileName;
        public final int soundResId;

        private RingTone(int id, String title, String fileName, int soundResId) {
            this.id = id;
            this.title = title;
            this.fileName = fileName;
            this.soundResId = soundResId;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }
}
