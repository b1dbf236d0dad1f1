/*
 * Holds one mutable settings entry made of a kind, a title, a subtitle, a tag and two flags, and
 * converts it into a PageIndex through toModel. Equality and hashing cover all six fields, so two
 * items with matching field values are equal even when they are different instances. Calling a
 * setter changes the hash, so an item should not be changed while it sits in a hashed collection.
 * copy builds a new instance, and copy$default fills any argument marked in its mask from the
 * source item before delegating to copy.
 */
package app.data.config;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.common.text.codec.StringDecoder;
import app.support.outline.text.StringOutline;
import ads.settings.ItemKind;
import ads.settings.PageIndex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;

public final class ConfigItem {
   private ItemKind.Kind kind;
   private String title;
   private String subtitle;
   private String tag;
   private boolean enabled;
   private boolean selected;

   /**
    * Throws if kind, title, subtitle or tag is null. The two flags are primitives and are taken as
    * given.
    */
   public ConfigItem(ItemKind.Kind kind, String title, String subtitle, String tag, boolean enabled, boolean selected) {
      Intrinsics.checkNotNullParameter(kind, NativeBridge.decode(new byte[]{}, 50));
      Intrinsics.checkNotNullParameter(title, NativeBridge.decode(new byte[]{}, 127));
      Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, 39));
      Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, 143));
      this.kind = kind;
      this.title = title;
      this.subtitle = subtitle;
      this.tag = tag;
      this.enabled = enabled;
      this.selected = selected;
   }

   // Fills in an empty tag and false flags for arguments marked in the mask.
   public ConfigItem(ItemKind.Kind kind, String title, String subtitle, String tag, boolean enabled, boolean selected, int mask, DefaultConstructorMarker marker) {
      // Mask bits follow parameter positions: 8 is the tag, 16 is enabled and 32 is selected. Bits
      // 1, 2 and 4 have no default here, so kind, title and subtitle must always be passed. For
      // example, mask 24 gives tag "" and enabled false, and keeps the passed selected value. The
      // marker argument is ignored.
      this(kind, title, subtitle, (mask & 8) != 0?"":tag, (mask & 16) != 0?false:enabled, (mask & 32) != 0?false:selected);
   }

   // Copies the item, taking the current value for every argument marked in the mask.
   public static ConfigItem copy$default(ConfigItem item, ItemKind.Kind kind, String title, String subtitle, String tag, boolean enabled, boolean selected, int mask, Object marker) {
      // Bit values run 1, 2, 4, 8, 16 and 32 for kind, title, subtitle, tag, enabled and selected.
      // For example, mask 6 takes title and subtitle from the item and takes everything else from
      // the arguments.
      ItemKind.Kind newKind = kind;
      if((mask & 1) != 0) {
         newKind = item.kind;
      }

      if((mask & 2) != 0) {
         title = item.title;
      }

      if((mask & 4) != 0) {
         subtitle = item.subtitle;
      }

      if((mask & 8) != 0) {
         tag = item.tag;
      }

      boolean newEnabled = enabled;
      if((mask & 16) != 0) {
         newEnabled = item.enabled;
      }

      boolean newSelected = selected;
      if((mask & 32) != 0) {
         newSelected = item.selected;
      }

      // Delegating to copy runs its null checks on the merged values, so a null passed for an
      // unmarked parameter still throws.
      return item.copy(newKind, title, subtitle, tag, newEnabled, newSelected);
   }

   /**
    * The componentN accessors return fields in constructor order, which is the order destructuring
    * expects.
    */
   public final ItemKind.Kind component1() {
      return this.kind;
   }

   public final String component2() {
      return this.title;
   }

   public final String component3() {
      return this.subtitle;
   }

   public final String component4() {
      return this.tag;
   }

   public final boolean component5() {
      return this.enabled;
   }

   public final boolean component6() {
      return this.selected;
   }

   /**
    * The receiver is left unchanged, and the result is always a new instance.
    */
   public final ConfigItem copy(ItemKind.Kind kind, String title, String subtitle, String tag, boolean enabled, boolean selected) {
      Intrinsics.checkNotNullParameter(kind, NativeBridge.decode(new byte[]{}, 163));
      Intrinsics.checkNotNullParameter(title, NativeBridge.decode(new byte[]{}, 206));
      Intrinsics.checkNotNullParameter(subtitle, NativeBridge.decode(new byte[]{}, 132));
      Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, 67));
      return new ConfigItem(kind, title, subtitle, tag, enabled, selected);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConfigItem)) {
         return false;
      } else {
         ConfigItem item = (ConfigItem)other;
         // Fields are compared in constructor order, and the first mismatch returns false.
         if(!Intrinsics.areEqual(this.kind, item.kind)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.subtitle, item.subtitle)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tag, item.tag)) {
            return false;
         } else if(this.enabled != item.enabled) {
            return false;
         } else {
            return this.selected == item.selected;
         }
      }
   }

   public final ItemKind.Kind getKind() {
      return this.kind;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getTag() {
      return this.tag;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Folds the fields into a base-31 hash in constructor order, using StringOutline.hashStep
      // for each string field.
      int result = this.kind.hashCode() * 31;
      int titleHash = StringOutline.hashStep(this.title, result, 31);
      int subtitleHash = StringOutline.hashStep(this.subtitle, titleHash, 31);
      int tagHash = StringOutline.hashStep(this.tag, subtitleHash, 31);
      int enabledBit = this.enabled ? 1 : 0;
      // The conditional always yields the bit itself, so this adds 0 or 1. For example, tagHash 10
      // with enabled true gives (10 + 1) * 31 = 341, and selected false then leaves 341.
      int combined = (tagHash + (enabledBit != 0 ? 1 : enabledBit)) * 31;
      int selectedBit = this.selected ? 1 : 0;
      return combined + (selectedBit == 0 ? selectedBit : 1);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setKind(ItemKind.Kind kind) {
      // Throws on null, like the constructor, so the non-null rule still holds after mutation.
      Intrinsics.checkNotNullParameter(kind, StringDecoder.decode(new byte[]{}, 96));
      this.kind = kind;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public final void setSubtitle(String subtitle) {
      Intrinsics.checkNotNullParameter(subtitle, NativeBridge.decode(new byte[]{}, 23));
      this.subtitle = subtitle;
   }

   public final void setTag(String tag) {
      Intrinsics.checkNotNullParameter(tag, NativeBridge.decode(new byte[]{}, 172));
      this.tag = tag;
   }

   public final void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 90));
      this.title = title;
   }

   // Falls back to an empty list when the kind has no items.
   public final PageIndex toModel() {
      // getItems may return null, and EmptyList then takes its place, so PageIndex always receives
      // a list.
      List<String> items = this.kind.getItems();
      List resolved = items == null ? EmptyList.INSTANCE : items;
      // Only the title, the kind's id, the items and the tag are carried over. The subtitle and
      // both flags are dropped.
      return new PageIndex(this.title, this.kind.getId(), resolved, this.tag);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each field is appended after its own decoded separator, and StringOutline.finish appends
      // the selected flag and the closing ')'.
      builder.append(NativeBridge.decode(new byte[]{}, 194));
      builder.append(this.kind);
      builder.append(StringDecoder.decode(new byte[]{}, 55));
      builder.append(this.title);
      builder.append(NativeBridge.decode(new byte[]{}, 134));
      builder.append(this.subtitle);
      builder.append(NativeBridge.decode(new byte[]{}, 213));
      builder.append(this.tag);
      builder.append(NativeBridge.decode(new byte[]{}, 64));
      builder.append(this.enabled);
      builder.append(StringDecoder.decode(new byte[]{}, 164));
      return StringOutline.finish(builder, this.selected, ')');
   }
}
