/*
 * Models a block of ad and page settings, mostly as string fields. Each field is mapped to a key
 * by Gson's @SerializedName or by FieldKey, with plain getters and setters plus numeric views
 * derived from those strings. Seven Long views go through FlagProvider, which gives LazyValue a
 * fresh AdResultType computed from the e value along with a Callable that parses one field. Six
 * more views use LazyValue directly with cachedInterval or kScenes. Every derived getter passes
 * its delegate this instance and a fixed INVOKERS slot, so slot order and getters must stay in
 * step. The f and e values are memoized in transient fields where -1 means not yet computed, and
 * the nested AdError keeps per-entry fields with the same kind of cache.
 */
package com.ads.core.data.model.settings;

import app.log.lazy.LazyValue;
import com.google.gson.annotations.SerializedName;
import com.textkit.builder.impl.ByteStringDecoder;
import com.textkit.codec.impl.base.StringDecoder;
import com.vhu.x.NativeBridge;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AlarmEditFragment {
    // Property references handed to the lazy delegates below.
    public static final KProperty<Object>[] INVOKERS;
    /**
     * Decoded defaults such as this one are produced per instance by field initializers, which run
     * before the constructor body builds the delegates; the setters replace them later.
     */
    @FieldKey("e")
    private String eValue = NativeBridge.decodeString(new byte[]{}, 130);
    @FieldKey("f")
    private String fValue = "";
    /**
     * Memo for getIntFlag, where -1 means not parsed yet, so an f value that itself parses to -1
     * is parsed again on every call.
     */
    private transient int cachedInt = -1;
    /**
     * Memo for getCachedLong with the same -1 sentinel; a parsed e value of -1 is recomputed on
     * each call.
     */
    private transient long cachedLong = -1L;
    @FieldKey("g")
    private String gValue = "";
    /**
     * The AdError lists have no initializer, so they stay null unless set or filled from input,
     * and callers must handle null.
     */
    @FieldKey("h")
    private List<AdError> hItems;
    @SerializedName("highAdScenes")
    private AdInitListener highAdScenes;
    @FieldKey("i")
    private List<AdError> iItems;
    @FieldKey("j")
    private List<AdError> jItems;
    @FieldKey("k")
    private String kValue = NativeBridge.decodeString(new byte[]{}, 142);
    @FieldKey("l")
    private List<AdError> lowItems;
    @FieldKey("m")
    private List<AdError> mItems;
    @SerializedName("")
    private String emptyStr;
    @FieldKey("n")
    private List<AdError> nItems;
    @FieldKey("o")
    private String oValue;
    @FieldKey("p")
    private String pageP;
    @FieldKey("q")
    private String query;
    @FieldKey("r")
    private String rValue;
    @FieldKey("a4")
    private String a4Value = NativeBridge.decodeString(new byte[]{}, 111);
    @FieldKey("a5")
    private String a5Value = NativeBridge.decodeString(new byte[]{}, 216);
    @FieldKey("a6")
    private String a6Value = NativeBridge.decodeString(new byte[]{}, 112);
    @FieldKey("a7")
    private String a7Value = NativeBridge.decodeString(new byte[]{}, 225);
    @FieldKey("a8")
    private String a8Value = NativeBridge.decodeString(new byte[]{}, 205);
    @FieldKey("a9")
    private String a9Value = StringDecoder.decode(new byte[]{}, 227);
    @FieldKey("s")
    private String sValue = NativeBridge.decodeString(new byte[]{}, 102);
    @SerializedName("showSettingPage")
    private String showSettingPage;
    @FieldKey("t")
    private String tValue = NativeBridge.decodeString(new byte[]{}, 72);
    @FieldKey("u")
    private String uValue = StringDecoder.decode(new byte[]{}, 76);
    @FieldKey("v")
    private String vValue = StringDecoder.decode(new byte[]{}, 178);
    @FieldKey("v1")
    private String v1Value = NativeBridge.decodeString(new byte[]{}, 223);
    @FieldKey("w")
    private String wValue = NativeBridge.decodeString(new byte[]{}, 71);
    @FieldKey("x")
    private String xValue = StringDecoder.decode(new byte[]{}, 180);
    @FieldKey("y")
    private String yValue = StringDecoder.decode(new byte[]{}, 83);
    @FieldKey("z")
    private String zValue = NativeBridge.decodeString(new byte[]{}, 192);
    @FieldKey("a1")
    private String a1Value = NativeBridge.decodeString(new byte[]{}, 29);
    @FieldKey("b1")
    private String b1Value = NativeBridge.decodeString(new byte[]{}, 215);
    @FieldKey("c1")
    private String c1Value = "";
    @FieldKey("d1")
    private String d1Value = StringDecoder.decode(new byte[]{}, 99);
    @FieldKey("e1")
    private String e1Value = NativeBridge.decodeString(new byte[]{}, 157);
    @FieldKey("f1")
    private String f1Value = StringDecoder.decode(new byte[]{}, 204);
    @FieldKey("g1")
    private String g1Value = "";
    @FieldKey("h1")
    private String h1Value = NativeBridge.decodeString(new byte[]{}, 233);
    @FieldKey("i1")
    private String i1Value = StringDecoder.decode(new byte[]{}, 77);
    @FieldKey("j1")
    private String j1Value = StringDecoder.decode(new byte[]{}, 26);
    @FieldKey("a2")
    private String a2Value = NativeBridge.decodeString(new byte[]{}, 166);
    @FieldKey("a3")
    private String a3Value = NativeBridge.decodeString(new byte[]{}, 123);
    @FieldKey("b2")
    private String b2Value = NativeBridge.decodeString(new byte[]{}, 82);
    @FieldKey("c2")
    private String c2Value = StringDecoder.decode(new byte[]{}, 117);
    @FieldKey("d2")
    private String d2Value = NativeBridge.decodeString(new byte[]{}, 19);
    @FieldKey("e2")
    private String e2Value = NativeBridge.decodeString(new byte[]{}, 44);
    @SerializedName("taAdIt")
    private String taAdIt = NativeBridge.decodeString(new byte[]{}, 73);
    @FieldKey("g2")
    private String g2Value = StringDecoder.decode(new byte[]{}, 183);
    @SerializedName("taPointStyle")
    private List<AdError> taPointStyle;
    @SerializedName("openLifeTime")
    private String openLifeTime;
    @SerializedName("animStyleCtr")
    private AdController[] animStyles;
    @SerializedName("lotteStyleCtr")
    private AdController lotteStyle;
    @SerializedName("pSt")
    private String pageStyle;
    @SerializedName("pEt")
    private String pageEt;
    @SerializedName("pIt")
    private String pageIt;
    @FieldKey("f2")
    private List<AdError> f2Items;
    /**
     * Long delegates for s, t, u, a2, a7, a8 and a9; they are transient so Gson's default rules
     * skip them, and final because the constructor builds each exactly once.
     */
    private final transient FlagProvider sValueLong;
    private final transient FlagProvider tValueLong;
    private final transient FlagProvider uValueLong;
    private final transient FlagProvider a2ValueLong;
    private final transient FlagProvider a7PageValue;
    private final transient FlagProvider a8PageValue;
    private final transient FlagProvider a9PageValue;
    /**
     * Int delegates for v, v1, x, w and b2; x, w and b2 also have setters that write through
     * LazyValue.setValue using mutable INVOKERS slots.
     */
    private final transient LazyValue<Integer> vValueInt;
    private final transient LazyValue<Integer> v1ValueInt;
    private final transient LazyValue<Integer> xValueInt;
    private final transient LazyValue<Integer> wValueInt;
    private final transient LazyValue<Integer> b2ValueInt;
    /**
     * Long delegate for k, paired with kScenes(120L) instead of an AdResultType.
     */
    private final transient LazyValue<Long> kValueLong;

    static {
        // Builds 13 Kotlin property references, each tied to this class by its KClass and given a
        // decoded name and signature; slots 9 to 11 are MutablePropertyReference1Impl because
        // setXValueInt, setWValueInt and setB2ValueInt pass them to setValue.
        KProperty[] invokerArray = new KProperty[13];
        PropertyReference1Impl reference0 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                StringDecoder.decode(new byte[]{}, 153),
                StringDecoder.decode(new byte[]{}, 50));
        ReflectionFactory factory = new ReflectionFactory();
        Objects.requireNonNull(factory);
        invokerArray[0] = reference0;
        PropertyReference1Impl reference1 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                StringDecoder.decode(new byte[]{}, 78), NativeBridge.decodeString(new byte[]{}, 4));
        Objects.requireNonNull(factory);
        invokerArray[1] = reference1;
        PropertyReference1Impl reference2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                StringDecoder.decode(new byte[]{}, 83),
                StringDecoder.decode(new byte[]{}, 244));
        Objects.requireNonNull(factory);
        invokerArray[2] = reference2;
        PropertyReference1Impl reference3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                StringDecoder.decode(new byte[]{}, 49), NativeBridge.decodeString(new byte[]{}, 140));
        Objects.requireNonNull(factory);
        invokerArray[3] = reference3;
        PropertyReference1Impl reference4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                StringDecoder.decode(new byte[]{}, 183),
                StringDecoder.decode(new byte[]{}, 99));
        Objects.requireNonNull(factory);
        invokerArray[4] = reference4;
        PropertyReference1Impl reference5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                NativeBridge.decodeString(new byte[]{}, 1),
                StringDecoder.decode(new byte[]{}, 45));
        Objects.requireNonNull(factory);
        invokerArray[5] = reference5;
        PropertyReference1Impl reference6 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                NativeBridge.decodeString(new byte[]{}, 136),
                StringDecoder.decode(new byte[]{}, 137));
        Objects.requireNonNull(factory);
        invokerArray[6] = reference6;
        PropertyReference1Impl reference7 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                StringDecoder.decode(new byte[]{}, 157),
                StringDecoder.decode(new byte[]{}, 173));
        Objects.requireNonNull(factory);
        invokerArray[7] = reference7;
        PropertyReference1Impl reference8 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                NativeBridge.decodeString(new byte[]{}, 64),
                NativeBridge.decodeString(new byte[]{}, 87));
        Objects.requireNonNull(factory);
        invokerArray[8] = reference8;
        MutablePropertyReference1Impl mutableReference9 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                StringDecoder.decode(new byte[]{}, 53),
                StringDecoder.decode(new byte[]{}, 196));
        Objects.requireNonNull(factory);
        invokerArray[9] = mutableReference9;
        MutablePropertyReference1Impl mutableReference10 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                NativeBridge.decodeString(new byte[]{}, 222),
                NativeBridge.decodeString(new byte[]{}, 66));
        Objects.requireNonNull(factory);
        invokerArray[10] = mutableReference10;
        MutablePropertyReference1Impl mutableReference11 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                NativeBridge.decodeString(new byte[]{}, 96),
                StringDecoder.decode(new byte[]{}, 170));
        Objects.requireNonNull(factory);
        invokerArray[11] = mutableReference11;
        PropertyReference1Impl reference12 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditFragment.class),
                NativeBridge.decodeString(new byte[]{}, 103),
                StringDecoder.decode(new byte[]{}, 24));
        Objects.requireNonNull(factory);
        invokerArray[12] = reference12;
        // Slot order is fixed by the getters: 0 s, 1 t, 2 u, 3 a2, 4 a7, 5 a8, 6 a9, 7 v, 8 v1, 9
        // x, 10 w, 11 b2, 12 k; reordering the array means changing every getter and setter that
        // indexes it.
        INVOKERS = invokerArray;
    }

    public AlarmEditFragment() {
        // Each of the four string-to-Long Callables below treats null, empty, or one decoded
        // sentinel string as no value and returns null; otherwise toLongOrNull decides, so "42"
        // gives 42 and "4x" gives null. What the delegate does with a null result is up to
        // LazyValue.
        this.sValueLong = new FlagProvider(new Callable<Long>() {

            @Override
            public final Long call() {
                // Reads through the getter when called, not at construction, so a later setSValue
                // is seen by any later invocation of this Callable.
                String string = AlarmEditFragment.this.getSValue();
                boolean usable = string != null && string.length() != 0
                        && !Intrinsics.areEqual(string, StringDecoder.decode(new byte[]{}, 225));
                return usable ? StringsKt.toLongOrNull(string) : null;
            }
        });
        this.tValueLong = new FlagProvider(new Callable<Long>() {

            @Override
            public final Long call() {
                String string = AlarmEditFragment.this.getTValue();
                boolean usable = string != null && string.length() != 0
                        && !Intrinsics.areEqual(string, NativeBridge.decodeString(new byte[]{}, 114));
                return usable ? StringsKt.toLongOrNull(string) : null;
            }
        });
        this.uValueLong = new FlagProvider(new Callable<Long>() {

            @Override
            public final Long call() {
                String string = AlarmEditFragment.this.getUValue();
                boolean usable = string != null && string.length() != 0
                        && !Intrinsics.areEqual(string, StringDecoder.decode(new byte[]{}, 218));
                return usable ? StringsKt.toLongOrNull(string) : null;
            }
        });
        this.a2ValueLong = new FlagProvider(new Callable<Long>() {

            @Override
            public final Long call() {
                String string = AlarmEditFragment.this.getA2Value();
                boolean usable = string != null && string.length() != 0
                        && !Intrinsics.areEqual(string, StringDecoder.decode(new byte[]{}, 228));
                return usable ? StringsKt.toLongOrNull(string) : null;
            }
        });
        // a7, a8 and a9 use the inner ParsedLongCallable subclasses, so their parsing rules live
        // in ParsedLongCallable rather than in inline code here.
        this.a7PageValue = new FlagProvider(new a7Page<>());
        this.a8PageValue = new FlagProvider(new a8Page<>());
        this.a9PageValue = new FlagProvider(new a9Page<>());
        // The int views pair cachedInterval with positiveIntOrNull; the argument is 50 for v, x, w
        // and b2 and 150 for v1, and input "0" or "-3" both become 1.
        this.vValueInt = new LazyValue<>(new cachedInterval<>(50), new Callable<Integer>() {

            @Override
            public final Integer call() {
                return positiveIntOrNull(AlarmEditFragment.this.getVValue());
            }
        });
        this.v1ValueInt = new LazyValue<>(new cachedInterval<>(150), new Callable<Integer>() {

            @Override
            public final Integer call() {
                return positiveIntOrNull(AlarmEditFragment.this.getV1Value());
            }
        });
        this.xValueInt = new LazyValue<>(new cachedInterval<>(50), new Callable<Integer>() {

            @Override
            public final Integer call() {
                return positiveIntOrNull(AlarmEditFragment.this.getXValue());
            }
        });
        this.wValueInt = new LazyValue<>(new cachedInterval<>(50), new Callable<Integer>() {

            @Override
            public final Integer call() {
                return positiveIntOrNull(AlarmEditFragment.this.getWValue());
            }
        });
        this.b2ValueInt = new LazyValue<>(new cachedInterval<>(50), new Callable<Integer>() {

            @Override
            public final Integer call() {
                return positiveIntOrNull(AlarmEditFragment.this.getB2Value());
            }
        });
        // k gets kScenes(120L) and clamps like positiveIntOrNull but on a Long: "0" gives 1, "600"
        // gives 600, and "" or "1e3" gives null.
        this.kValueLong = new LazyValue<>(new kScenes<>(120L), new Callable<Long>() {

            @Override
            public final Long call() {
                String string = AlarmEditFragment.this.getKValue();
                Long l = null;
                if (string != null && string.length() != 0) {
                    Long parsed = StringsKt.toLongOrNull(string);
                    if (parsed != null) {
                        l = Math.max(parsed.longValue(), 1L);
                    }
                }
                return l;
            }
        });
    }

    // Parses a non-empty value and clamps it to at least 1; null when empty or not a number.
    private static Integer positiveIntOrNull(String string) {
        Integer result = null;
        if (string != null && string.length() != 0) {
            // toIntOrNull returns null on overflow as well as on non-digits, so "3000000000"
            // yields null rather than a clamped value.
            Integer parsed = StringsKt.toIntOrNull(string);
            if (parsed != null) {
                result = Math.max(parsed.intValue(), 1);
            }
        }
        return result;
    }

    /**
     * Parses fValue once and memoizes it; null or unparseable input defaults to 1, so "2" gives 2
     * and "abc" gives 1. setFValue does not clear cachedInt, so once computed a new f value is not
     * picked up.
     */
    private final int getIntFlag() {
        if (this.cachedInt == -1) {
            int n = 0;
            Integer n2 = this.fValue == null ? null : StringsKt.toIntOrNull(this.fValue);
            if (n2 == null) {
                n = 1;
            } else {
                n = n2;
            }
            this.cachedInt = n;
        }
        return this.cachedInt;
    }

    /**
     * Hands the delegate this instance and INVOKERS slot 0; the cast and longValue need getValue
     * to yield a non-null Number, or unboxing throws NullPointerException.
     */
    public final long getSValueLong() {
        return ((Number) this.sValueLong.getValue(this, INVOKERS[0])).longValue();
    }

    public final long getTValueLong() {
        return ((Number) this.tValueLong.getValue(this, INVOKERS[1])).longValue();
    }

    public final long getUValueLong() {
        return ((Number) this.uValueLong.getValue(this, INVOKERS[2])).longValue();
    }

    public final long getA2ValueLong() {
        return ((Number) this.a2ValueLong.getValue(this, INVOKERS[3])).longValue();
    }

    /**
     * a7, a8 and a9 use slots 4 to 6, in the order the static block fills them.
     */
    public final long getA7PageValue() {
        return ((Number) this.a7PageValue.getValue(this, INVOKERS[4])).longValue();
    }

    public final long getA8PageValue() {
        return ((Number) this.a8PageValue.getValue(this, INVOKERS[5])).longValue();
    }

    public final long getA9PageValue() {
        return ((Number) this.a9PageValue.getValue(this, INVOKERS[6])).longValue();
    }

    /**
     * k uses the last slot, 12, rather than the one after a9, because the int views occupy slots 7
     * to 11 in between.
     */
    public final long getKValueLong() {
        return ((Number) this.kValueLong.getValue(this, INVOKERS[12])).longValue();
    }

    /**
     * The int getters unwrap with intValue; slot 7 is v and slot 8 is v1, both read-only
     * references.
     */
    public final int getVValueInt() {
        return ((Number) this.vValueInt.getValue(this, INVOKERS[7])).intValue();
    }

    public final int getV1ValueInt() {
        return ((Number) this.v1ValueInt.getValue(this, INVOKERS[8])).intValue();
    }

    public final int getXValueInt() {
        return ((Number) this.xValueInt.getValue(this, INVOKERS[9])).intValue();
    }

    /**
     * Needs slot 9 to be a MutablePropertyReference1Impl, as built in the static block, because
     * setValue is given that reference.
     */
    public final void setXValueInt(int n) {
        this.xValueInt.setValue(this, INVOKERS[9], n);
    }

    public final int getWValueInt() {
        return ((Number) this.wValueInt.getValue(this, INVOKERS[10])).intValue();
    }

    public final void setWValueInt(int n) {
        this.wValueInt.setValue(this, INVOKERS[10], n);
    }

    public final int getB2ValueInt() {
        return ((Number) this.b2ValueInt.getValue(this, INVOKERS[11])).intValue();
    }

    public final void setB2ValueInt(int n) {
        this.b2ValueInt.setValue(this, INVOKERS[11], n);
    }

    /**
     * Builds a FlagProvider, so the e-based AdResultType is paired with a ParsedLongCallable over
     * the given supplier, the same shape the a7, a8 and a9 views use.
     */
    private final FlagProvider lazyString(Function0<String> function0) {
        return new FlagProvider(new ParsedLongCallable<>(function0));
    }

    /**
     * Mirrors the int views built in the constructor, but parses through DefaultStringFactory; n
     * goes straight to cachedInterval.
     */
    private final LazyValue<Integer> lazyInt(int n, Function0<String> function0) {
        return new LazyValue<>(new cachedInterval<>(n), new DefaultStringFactory<>(function0));
    }

    /**
     * The Long counterpart, with kScenes as the first argument as in the k view and
     * StringLongCallable doing the parse.
     */
    private final LazyValue<Long> lazyLong(long l, Function0<String> function0) {
        return new LazyValue<>(new kScenes<>(l), new StringLongCallable<>(function0));
    }

    /**
     * Parses eValue as an int, not a long, and memoizes it. "300" gives 300, while null, "abc" or
     * "5000000000" (past int range) give 0. setEValue leaves cachedLong alone, so later changes
     * are not reflected once this has run.
     */
    private final long getCachedLong() {
        if (this.cachedLong == -1L) {
            Integer parsed = this.eValue == null ? null : StringsKt.toIntOrNull(this.eValue);
            long l = 0L;
            if (parsed == null) {
                l = 0L;
            } else {
                l = parsed.intValue();
            }
            this.cachedLong = l;
        }
        return this.cachedLong;
    }

    // Returns the given value if usable, otherwise the "e" value, otherwise a fixed fallback.
    private final String getEValue(String string) {
        // The decoded constant compared here acts as a sentinel: an argument equal to it is
        // treated like an empty one and falls through to the e value.
        if (string != null && string.length() != 0
                && !Intrinsics.areEqual(string, StringDecoder.decode(new byte[]{}, 90))) {
            return string;
        }
        String string2 = this.eValue;
        // An empty e value counts as missing, the same as null, so the decoded fallback is
        // returned.
        if (string2 == null || string2.length() == 0) {
            string2 = null;
        }
        return string2 == null ? StringDecoder.decode(new byte[]{}, 177) : string2;
    }

    public final AdController[] getAnimStyles() {
        return this.animStyles;
    }

    public final AdController getLotteStyle() {
        return this.lotteStyle;
    }

    public final String getA1Value() {
        return this.a1Value;
    }

    public final String getA2Value() {
        return this.a2Value;
    }

    public final String getA3Value() {
        return this.a3Value;
    }

    public final String getA4Value() {
        return this.a4Value;
    }

    public final String getA5Value() {
        return this.a5Value;
    }

    public final String getA6Value() {
        return this.a6Value;
    }

    public final String getA7Value() {
        return this.a7Value;
    }

    public final String getA8Value() {
        return this.a8Value;
    }

    public final String getA9Value() {
        return this.a9Value;
    }

    public final String getB1Value() {
        return this.b1Value;
    }

    public final String getB2Value() {
        return this.b2Value;
    }

    public final String getC1Value() {
        return this.c1Value;
    }

    public final String getC2Value() {
        return this.c2Value;
    }

    public final String getD1Value() {
        return this.d1Value;
    }

    /**
     * Falls back to 3 only when d1Value does not parse: "5" gives 5, "five" gives 3, and negatives
     * such as "-2" pass through unchanged.
     */
    public final int getD1Int() {
        String string;
        Integer n;
        string = this.d1Value;
        n = StringsKt.toIntOrNull(string);
        return n == null ? 3 : n.intValue();
    }

    public final String getD2Value() {
        return this.d2Value;
    }

    public final String getE1Value() {
        return this.e1Value;
    }

    /**
     * Same rule for e1: an unparseable value gives 3 and any parsed int is returned as is.
     */
    public final int getE1Int() {
        String string;
        Integer n;
        string = this.e1Value;
        n = StringsKt.toIntOrNull(string);
        return n == null ? 3 : n.intValue();
    }

    public final String getE2Value() {
        return this.e2Value;
    }

    public final String getEValue() {
        return this.eValue;
    }

    public final long getEValueLong() {
        return getCachedLong();
    }

    public final String getF1Value() {
        return this.f1Value;
    }

    public final String getFValue() {
        return this.fValue;
    }

    public final int getFValueInt() {
        return getIntFlag();
    }

    /**
     * Also true for a null or unparseable f value, because getIntFlag defaults those to 1.
     */
    public final boolean isFValueOne() {
        return getFValueInt() == 1;
    }

    public final String getG1Value() {
        return this.g1Value;
    }

    public final String getG2Value() {
        return this.g2Value;
    }

    /**
     * Compares against a decoded constant with Kotlin's null-safe Intrinsics.areEqual, so a null
     * field does not throw.
     */
    public final boolean hasG2Value() {
        return Intrinsics.areEqual(this.g2Value, StringDecoder.decode(new byte[]{}, 2));
    }

    public final String getGValue() {
        return this.gValue;
    }

    public final String getH1Value() {
        return this.h1Value;
    }

    public final AdInitListener getHighAdScenes() {
        return this.highAdScenes;
    }

    public final String getI1Value() {
        return this.i1Value;
    }

    /**
     * Same null-safe comparison; i1 and j1 are checked against constants produced by different
     * decoders.
     */
    public final boolean hasI1Value() {
        return Intrinsics.areEqual(this.i1Value, NativeBridge.decodeString(new byte[]{}, 255));
    }

    public final String getJ1Value() {
        return this.j1Value;
    }

    public final boolean hasJ1Value() {
        return Intrinsics.areEqual(this.j1Value, StringDecoder.decode(new byte[]{}, 255));
    }

    public final String getKValue() {
        return this.kValue;
    }

    public final boolean isF1Set() {
        return Intrinsics.areEqual(this.f1Value, NativeBridge.decodeString(new byte[]{}, 141));
    }

    public final boolean isA1Set() {
        return Intrinsics.areEqual(this.a1Value, StringDecoder.decode(new byte[]{}, 117));
    }

    public final String getEmptyStr() {
        return this.emptyStr;
    }

    public final List<AdError> getF2Items() {
        return this.f2Items;
    }

    public final List<AdError> getHItems() {
        return this.hItems;
    }

    public final List<AdError> getIItems() {
        return this.iItems;
    }

    public final List<AdError> getJItems() {
        return this.jItems;
    }

    public final List<AdError> getLowItems() {
        return this.lowItems;
    }

    public final List<AdError> getMItems() {
        return this.mItems;
    }

    public final List<AdError> getNItems() {
        return this.nItems;
    }

    public final String getOpenLifeTime() {
        return this.openLifeTime;
    }

    /**
     * Null or non-numeric openLifeTime yields 0; "3600" gives 3600 and "-1" gives -1, with no
     * clamping, unlike the delegate views.
     */
    public final long getOpenLifeTimeLong() {
        Long l;
        String string2 = this.openLifeTime;
        long l2 = 0L;
        if (string2 != null && (l = StringsKt.toLongOrNull(string2)) != null) {
            l2 = l;
        }
        return l2;
    }

    public final String getOValue() {
        return this.oValue;
    }

    public final String getPageEt() {
        return this.pageEt;
    }

    public final String getPageIt() {
        return this.pageIt;
    }

    public final String getPageStyle() {
        return this.pageStyle;
    }

    public final String getPValue() {
        return this.pageP;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getRValue() {
        return this.rValue;
    }

    public final String getSValue() {
        return this.sValue;
    }

    public final String getShowSettingPage() {
        return this.showSettingPage;
    }

    /**
     * True only when the string parses to exactly 1: "1" and "01" are true, while "2", "true" and
     * null are false.
     */
    public final boolean isShowSettingPage() {
        String string = this.showSettingPage;
        int intValue;
        Integer n;
        if (string != null && (n = StringsKt.toIntOrNull(string)) != null) {
            intValue = n;
        } else {
            intValue = 0;
        }
        return intValue == 1;
    }

    public final String getTValue() {
        return this.tValue;
    }

    public final String getTaAdIt() {
        return this.taAdIt;
    }

    public final List<AdError> getTaPointStyle() {
        return this.taPointStyle;
    }

    public final String getUValue() {
        return this.uValue;
    }

    public final String getVValue() {
        return this.vValue;
    }

    public final String getV1Value() {
        return this.v1Value;
    }

    public final String getWValue() {
        return this.wValue;
    }

    public final String getXValue() {
        return this.xValue;
    }

    public final String getYValue() {
        return this.yValue;
    }

    public final boolean hasYValue() {
        return Intrinsics.areEqual(this.yValue, NativeBridge.decodeString(new byte[]{}, 216));
    }

    public final String getZValue() {
        return this.zValue;
    }

    public final boolean hasZValue() {
        return Intrinsics.areEqual(this.zValue, StringDecoder.decode(new byte[]{}, 204));
    }

    /**
     * Setters of this shape reject null through checkNotNullParameter, which throws before the
     * field changes; setters without that call, such as setEValue, setFValue and the list setters,
     * accept null.
     */
    public final void setA1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 202));
        this.a1Value = string;
    }

    public final void setA2Value(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 218));
        this.a2Value = string;
    }

    public final void setA3Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 191));
        this.a3Value = string;
    }

    public final void setA4Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 104));
        this.a4Value = string;
    }

    public final void setA5Value(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 223));
        this.a5Value = string;
    }

    public final void setA6Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 19));
        this.a6Value = string;
    }

    public final void setA7Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 239));
        this.a7Value = string;
    }

    public final void setA8Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 155));
        this.a8Value = string;
    }

    public final void setA9Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 188));
        this.a9Value = string;
    }

    public final void setAnimStyles(AdController[] adController) {
        this.animStyles = adController;
    }

    public final void setB1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 12));
        this.b1Value = string;
    }

    public final void setB2Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 159));
        this.b2Value = string;
    }

    public final void setC1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 251));
        this.c1Value = string;
    }

    public final void setC2Value(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 219));
        this.c2Value = string;
    }

    public final void setD1Value(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 50));
        this.d1Value = string;
    }

    public final void setD2Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 232));
        this.d2Value = string;
    }

    public final void setE1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 147));
        this.e1Value = string;
    }

    public final void setE2Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 67));
        this.e2Value = string;
    }

    /**
     * Accepts null, which getCachedLong reads as 0 and AdResultType replaces with its decoded
     * default; cachedLong is not reset here.
     */
    public final void setEValue(String string) {
        this.eValue = string;
    }

    public final void setF1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 251));
        this.f1Value = string;
    }

    public final void setF2Items(List<AdError> list) {
        this.f2Items = list;
    }

    /**
     * Accepts null, which getIntFlag reads as 1; cachedInt is not reset, so an already computed
     * value stays.
     */
    public final void setFValue(String string) {
        this.fValue = string;
    }

    public final void setG1Value(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 135));
        this.g1Value = string;
    }

    public final void setG2Value(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 17));
        this.g2Value = string;
    }

    public final void setGValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 12));
        this.gValue = string;
    }

    public final void setH1Value(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 32));
        this.h1Value = string;
    }

    public final void setHItems(List<AdError> list) {
        this.hItems = list;
    }

    public final void setHighAdScenes(AdInitListener adInitListener) {
        this.highAdScenes = adInitListener;
    }

    public final void setI1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 203));
        this.i1Value = string;
    }

    public final void setIItems(List<AdError> list) {
        this.iItems = list;
    }

    public final void setJ1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 113));
        this.j1Value = string;
    }

    public final void setJItems(List<AdError> list) {
        this.jItems = list;
    }

    public final void setKValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 217));
        this.kValue = string;
    }

    public final void setLowItems(List<AdError> list) {
        this.lowItems = list;
    }

    public final void setMItems(List<AdError> list) {
        this.mItems = list;
    }

    public final void setEmptyStr(String string) {
        this.emptyStr = string;
    }

    public final void setNItems(List<AdError> list) {
        this.nItems = list;
    }

    public final void setOValue(String string) {
        this.oValue = string;
    }

    public final void setOpenLifeTime(String string) {
        this.openLifeTime = string;
    }

    public final void setPageEt(String string) {
        this.pageEt = string;
    }

    public final void setPageIt(String string) {
        this.pageIt = string;
    }

    public final void setPageStyle(String string) {
        this.pageStyle = string;
    }

    public final void setPValue(String string) {
        this.pageP = string;
    }

    public final void setQuery(String string) {
        this.query = string;
    }

    public final void setRValue(String string) {
        this.rValue = string;
    }

    public final void setSValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 136));
        this.sValue = string;
    }

    public final void setShowSettingPage(String string) {
        this.showSettingPage = string;
    }

    public final void setTValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 254));
        this.tValue = string;
    }

    public final void setTaAdIt(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 100));
        this.taAdIt = string;
    }

    public final void setTaPointStyle(List<AdError> list) {
        this.taPointStyle = list;
    }

    public final void setUValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 220));
        this.uValue = string;
    }

    public final void setVValue(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 39));
        this.vValue = string;
    }

    public final void setV1Value(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 69));
        this.v1Value = string;
    }

    public final void setWValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 104));
        this.wValue = string;
    }

    public final void setXValue(String string) {
        Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 249));
        this.xValue = string;
    }

    public final void setYValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 174));
        this.yValue = string;
    }

    public final void setZValue(String string) {
        Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 102));
        this.zValue = string;
    }

    public static void noOp() {
    }

    public static void emptyHook() {
    }

    /**
     * Returns true unconditionally; no field of this class can turn it off.
     */
    public final boolean isEnabled() {
        return true;
    }

    /**
     * One entry of the AdError lists above. Its strings default to "" or decoded constants, path
     * stays null, and cachedInt memoizes the parsed l1 value.
     */
    public static final class AdError {
        @FieldKey("k1")
        private String k1Value = "";
        @FieldKey("l1")
        private String l1Value = "";
        @SerializedName(value = "outNewsSw")
        private String outNewsSw = "";
        @FieldKey("m1")
        private String m1Value = "";
        @SerializedName(value = "path")
        private List<String> path;
        @SerializedName(value = "close")
        private String close = StringDecoder.decode(new byte[]{}, 137);
        @SerializedName(value = "deeplink")
        private String deeplink = NativeBridge.decodeString(new byte[]{}, 109);
        /**
         * -1 means not parsed yet; copy writes it directly, so the copy does not parse again.
         */
        private transient int cachedInt = -1;
        @SerializedName(value = "xIconZoom")
        private String xIconZoom = StringDecoder.decode(new byte[]{}, 88);

        public final String getClose() {
            return this.close;
        }

        public final String getDeeplink() {
            return this.deeplink;
        }

        public final String getK1Value() {
            return this.k1Value;
        }

        public final String getL1Value() {
            return this.l1Value;
        }

        public final String getM1Value() {
            return this.m1Value;
        }

        /**
         * Parses l1Value only while cachedInt is -1 and keeps -1 on failure, so "4" caches 4,
         * while "" or "x" leaves -1 and retries on the next call; setL1Value does not reset the
         * cache.
         */
        public final int getCachedIntOrParse() {
            if (this.cachedInt == -1) {
                Number n = StringsKt.toIntOrNull(this.l1Value);
                if (n != null) {
                    this.cachedInt = n.intValue();
                }
            }
            return this.cachedInt;
        }

        public final List<String> getPath() {
            return this.path;
        }

        public final String getOutNewsSw() {
            return this.outNewsSw;
        }

        public final String getXIconZoom() {
            return this.xIconZoom;
        }

        /**
         * True only when close is non-empty and equals one decoded constant; null and ""
         * short-circuit to false before the comparison.
         */
        public final boolean isCloseValid() {
            String string = this.close;
            boolean bl = string == null || string.length() == 0;
            boolean bl2 = !bl && Intrinsics.areEqual(this.close, NativeBridge.decodeString(new byte[]{}, 37));
            return bl2;
        }

        public final void setCachedInt(int n) {
            this.cachedInt = n;
        }

        public final void setClose(String string) {
            this.close = string;
        }

        public final void setDeeplink(String string) {
            this.deeplink = string;
        }

        public final void setK1Value(String string) {
            Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 186));
            this.k1Value = string;
        }

        public final void setL1Value(String string) {
            Intrinsics.checkNotNullParameter(string, StringDecoder.decode(new byte[]{}, 195));
            this.l1Value = string;
        }

        public final void setM1Value(String string) {
            this.m1Value = string;
        }

        public final void setPath(List<String> list) {
            this.path = list;
        }

        public final void setOutNewsSw(String string) {
            Intrinsics.checkNotNullParameter(string, NativeBridge.decodeString(new byte[]{}, 71));
            this.outNewsSw = string;
        }

        public final void setXIconZoom(String string) {
            this.xIconZoom = string;
        }

        /**
         * Builds a new entry through the setters. path is the same List reference, not a new list.
         * k1, l1 and outNewsSw go through null-checked setters, so a null in any of them on the
         * source makes copy throw.
         */
        public final AdError copy() {
            AdError adError = new AdError();
            adError.setK1Value(this.getK1Value());
            adError.setL1Value(this.getL1Value());
            adError.setOutNewsSw(this.getOutNewsSw());
            adError.setPath(this.getPath());
            adError.setM1Value(this.getM1Value());
            adError.setClose(this.getClose());
            // getCachedIntOrParse may parse and memoize on the source as a side effect before the
            // value is handed to the copy.
            adError.setCachedInt(this.getCachedIntOrParse());
            adError.setXIconZoom(this.getXIconZoom());
            adError.setDeeplink(this.getDeeplink());
            return adError;
        }

        @Override
        public String toString() {
            // Appends decoded labels with k1Value, l1Value and path, then hands the builder to
            // ByteStringDecoder.decode, whose return value is the result.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(NativeBridge.decodeString(new byte[]{}, 213)).append(this.k1Value).append(NativeBridge.decodeString(new byte[]{}, 184)).append(this.l1Value).append(StringDecoder.decode(new byte[]{}, 250)).append(this.path);
            return ByteStringDecoder.decode(new byte[]{81, 120}, 227, stringBuilder);
        }
    }

    /**
     * Computes the e-based Long that every FlagProvider passes as LazyValue's first argument; it
     * reads eValue again on each call.
     */
    public final class AdResultType
    implements Callable<Long> {
        public AdResultType() {
            Intrinsics.checkNotNullParameter(AlarmEditFragment.this, NativeBridge.decodeString(new byte[]{}, 126));
        }

        @Override
        public Long call() {
            // An empty e value counts as missing and is replaced by a decoded default before
            // parsing; if parsing still fails the result is 60, so "90" gives 90 and "abc" gives
            // 60.
            String string = AlarmEditFragment.this.getEValue();
            if (string == null || string.length() == 0) {
                string = null;
            }
            Long l = StringsKt.toLongOrNull(string == null ? StringDecoder.decode(new byte[]{}, 95) : string);
            return l == null ? 60L : l.longValue();
        }
    }

    /**
     * Each instance gets its own AdResultType, so the seven Long views built in the constructor
     * all take eValue as their first input while each parses its own field.
     */
    public final class FlagProvider
    extends LazyValue<Long> {
        public FlagProvider(Callable<Long> callable) {
            super(new AdResultType(), callable);
            Intrinsics.checkNotNullParameter(AlarmEditFragment.this, NativeBridge.decodeString(new byte[]{}, 143));
            Intrinsics.checkNotNullParameter(callable, NativeBridge.decodeString(new byte[]{}, 155));
        }
    }

    // The a7, a8 and a9 values read as numbers.
    public final class a7Page<T> extends ParsedLongCallable<T> {
        /**
         * The bound method reference calls getA7Value on each invocation rather than capturing the
         * current string, so it follows later setA7Value calls.
         */
        public a7Page() {
            super(AlarmEditFragment.this::getA7Value);
        }
    }

    public final class a8Page<T> extends ParsedLongCallable<T> {
        public a8Page() {
            super(AlarmEditFragment.this::getA8Value);
        }
    }

    public final class a9Page<T> extends ParsedLongCallable<T> {
        public a9Page() {
            super(AlarmEditFragment.this::getA9Value);
        }
    }
}
