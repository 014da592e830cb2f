/*
 * Bundles many unrelated helpers into one class: each constructor fixes the final type field and
 * fills the three untyped slots primary, secondary and tertiary with the state for one role. Each
 * method casts those slots to the types that one constructor stored, so a method works only on an
 * instance built by its matching constructor. Roles include a pushback line reader, Tink-style key
 * builders, a dependency-ordered startup initializer, media extractor selection, closed-caption
 * and timed-sample track writers, layout measurement, consent preference wiring, and ad and
 * JavaScript engine callbacks. Two static accessors lazily create shared instances: a startup
 * instance and a consent instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.laoshow.laoshow.R;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.spec.ECPoint;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public final class AdsManager implements PayloadReader, EventListener, TimeSourceProvider, SuccessCallback, InterstitialPresenter {
    /**
     * Set only inside getConsentInstance, which is synchronized on the class. That method returns
     * it directly once it is non-null.
     */
    public static AdsManager consentInstance;
    /**
     * Volatile, so the double-checked locking in getStartupInstance publishes a fully constructed
     * instance to threads that find it non-null without taking the lock.
     */
    public static volatile AdsManager cachedInstance;
    /**
     * Guards only the creation of cachedInstance. Nothing else in this class locks on it.
     */
    public static final Object INSTANCE_LOCK = new Object();
    // Selects which of the behaviours bundled in this class an instance serves.
    public final int type;
    /**
     * Role-dependent slot. For example, it holds the BufferedReader for type 7, the key parameters
     * for the key builders, and the component-to-result map for type 1.
     */
    public Object primary;
    /**
     * Role-dependent slot. For example, it holds the pushback deque for type 7, the chosen
     * extractor for type 29, and the time adjuster after init.
     */
    public Object secondary;
    /**
     * Role-dependent slot. Type 7 and type 29 use it as mutable per-call state (the current line
     * and the current input). Other roles use it as a fixed collaborator.
     */
    public Object tertiary;

    @Override
    public String toString() {
        // Only type 23 has custom text. Every other type falls back to the default identity
        // string.
        switch (this.type) {
            case 23:
                // Produces "primary{v1, v2, ...}" from the value nodes linked after the head node.
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append(this.primary);
                stringBuilder.append('{');
                String separator = "";
                // The head node stored in secondary carries no value of its own, so the walk
                // starts at its next node. With no nodes linked, the output is "name{}".
                for (ValueNode node = ((ValueNode)this.secondary).next; node != null; node = node.next) {
                    Object value = node.value;
                    stringBuilder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in a one-element Object[] lets deepToString render
                        // any array type, nested arrays included. Cutting the first and last
                        // character removes the extra outer brackets. For example, int[]{1, 2}
                        // renders as "[[1, 2]]" and is appended as "[1, 2]".
                        String text = Arrays.deepToString(new Object[]{value});
                        stringBuilder.append(text, 1, text.length() - 1);
                    } else {
                        stringBuilder.append(value);
                    }
                    // The separator is empty only before the first value, so no leading comma
                    // appears.
                    separator = ", ";
                }
                stringBuilder.append('}');
                return stringBuilder.toString();
        }
        return super.toString();
    }

    /**
     * Type 0 wires consent handling from providers instead of creating objects directly.
     * getConsentInstance later calls get() on the providers in primary and tertiary. The cookie
     * factory's logger shares both the clock provider and the same event provider object kept in
     * secondary.
     */
    public AdsManager(Context context, AppSettings settings, ConsentTracker tracker) {
        this.type = 0;
        InstanceProvider contextProvider = InstanceProvider.of(context);
        InstanceProvider settingsProvider = InstanceProvider.of(settings);
        this.primary = LazyProvider.of(new ConsentStoreFactory(contextProvider, settingsProvider, 0));
        InstanceProvider clockProvider = InstanceProvider.of(SystemClockSource.INSTANCE);
        InstanceProvider trackerProvider = InstanceProvider.of(tracker);
        LazyProvider eventProvider = LazyProvider.of(new ConsentEventFactory(clockProvider, settingsProvider, trackerProvider, 0));
        this.secondary = eventProvider;
        ConsentLoggerFactory loggerFactory = new ConsentLoggerFactory(clockProvider, eventProvider);
        this.tertiary = LazyProvider.of(new CookieConsentFactory(contextProvider, loggerFactory, 0));
    }

    /**
     * Type 13 keeps the activity and its WindowManager. Tertiary starts null and is the loading
     * view that hideLoading reads.
     */
    public AdsManager(Activity activity) {
        this.type = 13;
        this.tertiary = null;
        this.primary = activity;
        this.secondary = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Type 1 is the startup initializer. Tertiary is the application context handed to each
     * initializer, secondary collects discovered component classes across calls, and primary maps
     * each initialized class to its create() result.
     */
    public AdsManager(Context context) {
        this.type = 1;
        this.tertiary = context.getApplicationContext();
        this.secondary = new HashSet();
        this.primary = new HashMap();
    }

    /**
     * Type 19 keeps the context, version info and ad builder in the slots. The request config
     * argument is not stored.
     */
    public AdsManager(Context context, VersionInfo versionInfo, AdBuilder adBuilder, AdRequestConfig requestConfig) {
        this.type = 19;
        this.secondary = context;
        this.tertiary = versionInfo;
        this.primary = adBuilder;
    }

    public AdsManager(String string, ChannelPayload payload) {
        this.type = 22;
        this.primary = string;
        this.secondary = payload;
    }

    /**
     * Type 23 starts an empty value list, with head and tail both set to one fresh node. Any other
     * type builds an MPEG-TS format for the given sample MIME type, which init publishes and
     * consume may later rebuild.
     */
    public AdsManager(String string, int type) {
        this.type = type;
        switch (type) {
            case 23:
                this.tertiary = this.secondary = new ValueNode(17);
                this.primary = string;
                return;
        }
        MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
        formatBuilder.setContainerMimeType("video/mp2t");
        formatBuilder.setSampleMimeType(string);
        this.primary = new MediaFormat(formatBuilder);
    }

    /**
     * Type 7 reads lines. Tertiary holds the current peeked line and is null when none is
     * buffered. The deque supplies pushed-back lines before the reader is consulted.
     */
    public AdsManager(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.type = 7;
        this.secondary = arrayDeque;
        this.primary = bufferedReader;
    }

    /**
     * Type 11: execute delegates to the serial executor built over the given service. The
     * main-looper handler and MainThreadExecutor give a path to the UI thread.
     */
    public AdsManager(ExecutorService executorService) {
        this.type = 11;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new MainThreadExecutor(0, this);
        this.primary = new SerialExecutor(executorService);
    }

    /**
     * Type 10 writes closed captions: one SampleTrack slot per caption format, which createTracks
     * fills. The SEI queue is capped at 3 and fed by consumeUserData.
     */
    public AdsManager(List list) {
        this.type = 10;
        this.primary = list;
        this.secondary = new SampleTrack[list.size()];
        SeiMessageQueue messageQueue = new SeiMessageQueue(new SeiConsumerAdapter(25, this));
        this.tertiary = messageQueue;
        messageQueue.setMaxSize(3);
    }

    /**
     * Type 29 selects an extractor. Secondary later holds the chosen extractor and tertiary the
     * current input, both set by prepareExtractor.
     */
    public AdsManager(ExtractorFactory extractorFactory) {
        this.type = 29;
        this.primary = extractorFactory;
    }

    /**
     * Type 3 measures layouts. It reuses one Measure object for every measureChild call and keeps
     * the container that solveLinearSystem lays out.
     */
    public AdsManager(WidgetContainer container) {
        this.type = 3;
        this.primary = new ArrayList();
        this.secondary = new Measure();
        this.tertiary = container;
    }

    /**
     * Type 9 tracks layout info. The lock guards only the weak map of last info per activity.
     * WeakHashMap drops an entry once its activity key is no longer strongly reachable.
     */
    public AdsManager(LayoutTracker tracker) {
        this.type = 9;
        this.primary = tracker;
        this.secondary = new ReentrantLock();
        this.tertiary = new WeakHashMap();
    }

    /**
     * The arguments are rotated, not stored in order: first goes to tertiary, second to primary
     * and third to secondary. Callers must match this order to what the role's methods cast.
     */
    public AdsManager(int type, Object first, Object second, Object third) {
        this.type = type;
        this.primary = second;
        this.secondary = third;
        this.tertiary = first;
    }

    /**
     * Stores the arguments in order. The boolean only selects this overload and is not kept.
     */
    public AdsManager(Object first, Object second, Object third, int type, boolean flag) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Type 2 registers itself, through the handler, on the "flutter/accessibility" channel. It
     * keeps FlutterJNI for the two dispatchSemanticsAction methods.
     */
    public AdsManager(DartMessenger messenger, FlutterJNI flutterJNI) {
        this.type = 2;
        AccessibilityMessageHandler handler = new AccessibilityMessageHandler(1, this);
        MessageChannel channel = new MessageChannel(messenger, "flutter/accessibility", StandardCodec.INSTANCE);
        this.primary = channel;
        channel.setMessageHandler(handler);
        this.secondary = flutterJNI;
    }

    /**
     * Type 5 maps resource keys to resource ids, which release removes one at a time against the
     * shared cache in tertiary.
     */
    public AdsManager(ResourceCache cache, ResourceId resourceId) {
        this.type = 5;
        this.tertiary = cache;
        this.primary = new HashMap();
        this.secondary = resourceId;
    }

    /**
     * Only type 8 gets a state object, an empty concurrent queue. Every other type leaves all
     * three slots null.
     */
    public AdsManager(int type) {
        this.type = type;
        if (type == 8) {
            this.primary = new ConcurrentLinkedQueue();
        }
    }

    /**
     * Type 6 holds the context only weakly. The device-id listener kept in secondary is registered
     * at once, with callbacks delivered through an executor built from the holder's callback
     * handler.
     */
    public AdsManager(DeviceContextHolder holder, Context context) {
        this.type = 6;
        this.tertiary = holder;
        this.primary = new WeakReference<Context>(context);
        DeviceIdListener listener = new DeviceIdListener(this);
        this.secondary = listener;
        CallbackExecutor callbackExecutor = holder.executorFactory.create(holder.callbackHandler, null);
        context.registerDeviceIdChangeListener(new ExecutorAdapter(1, callbackExecutor), listener);
    }

    /**
     * Type 28 registers a stream event callback on the holder's audio track. The callback runs on
     * the handler kept in primary.
     */
    public AdsManager(AudioTrackHolder holder) {
        this.type = 28;
        this.tertiary = holder;
        Handler handler = Platform.newHandler();
        this.primary = handler;
        StreamCallback callback = new StreamCallback(1, this);
        this.secondary = callback;
        HandlerExecutor executor = new HandlerExecutor(handler, 5);
        holder.audioTrack.registerStreamEventCallback(executor, callback);
    }

    /**
     * Type 21 binds a new tracker provider, built from the config, to the host's event dispatcher.
     */
    public AdsManager(SessionHost host, TrackingConfig config) {
        this.type = 21;
        this.primary = host;
        TrackerProvider trackerProvider = new TrackerProvider(config);
        this.secondary = trackerProvider;
        EventDispatcher dispatcher = host.eventDispatcher;
        this.tertiary = new TrackerBinding(trackerProvider, dispatcher);
    }

    /**
     * Every slot is null, and the boolean only selects this overload.
     */
    public AdsManager(int type, boolean flag) {
        this.type = type;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists. The
     * second check, under the lock, stops two racing threads from each creating one. The context
     * of the first caller wins.
     */
    public static AdsManager getStartupInstance(Context context) {
        if (cachedInstance == null) {
            synchronized (INSTANCE_LOCK) {
                if (cachedInstance == null) {
                    cachedInstance = new AdsManager(context);
                }
            }
        }
        return cachedInstance;
    }

    /**
     * Synchronized on the class, so only one consent instance is ever built through this method.
     * Flags and settings are initialized before the instance is created, because the flag reads
     * below depend on them.
     */
    public static synchronized AdsManager getConsentInstance(Context context) {
        AdsManager instance = AdsManager.consentInstance;
        if (instance != null) {
            return instance;
        }
        Context applicationContext = context.getApplicationContext();
        AdFlags.initialize(applicationContext);
        ServiceRegistry registry = ServiceRegistry.instance;
        AppSettings settings = registry.settingsHolder.getSettings();
        settings.initialize(applicationContext);
        Objects.requireNonNull(applicationContext);
        ConsentTracker tracker = registry.consentTracker;
        // Calling get() on the primary provider creates the preference listener, and this type-0
        // instance becomes the shared consent instance.
        ConsentPreferenceListener listener = (ConsentPreferenceListener) ((LazyProvider) (AdsManager.consentInstance = new AdsManager(applicationContext, settings, tracker)).primary).get();
        SharedPreferences preferences = listener.preferences;
        preferences.registerOnSharedPreferenceChangeListener(listener);
        // Registering a SharedPreferences listener reports only later changes. The explicit calls
        // load the values already stored, for the cookie consent key and then one of the two
        // consent-string keys.
        listener.onSharedPreferenceChanged(preferences, "gad_has_consent_for_cookies");
        Flag tcfStringFlag = AdFlags.USE_TCF_STRING;
        FlagStore store = FlagStore.instance;
        // The flag chooses whether the stored consent string or the purpose-consent key seeds the
        // listener. Only one of the two is read here.
        if ((Boolean) store.values.get(tcfStringFlag)) {
            listener.onSharedPreferenceChanged(preferences, "IABTCF_TCString");
        } else {
            listener.onSharedPreferenceChanged(preferences, "IABTCF_PurposeConsents");
        }
        ConsentKeyObserver observer = (ConsentKeyObserver) ((LazyProvider) AdsManager.consentInstance.tertiary).get();
        Flag observeKeysFlag = AdFlags.OBSERVE_CONSENT_KEYS;
        // With the observing flag on, each key of the parsed map is registered individually. One
        // listener holding the whole map is then added under the observer's monitor, which guards
        // its listener list.
        if ((Boolean) store.values.get(observeKeysFlag)) {
            Flag keyMapFlag = AdFlags.CONSENT_KEY_MAP;
            HashMap map = AdUtil.parseKeyMap((String) store.values.get(keyMapFlag));
            for (String key : (Set<String>) map.keySet()) {
                observer.register(key);
            }
            ConsentKeyListener keyListener = new ConsentKeyListener(observer, map);
            synchronized (observer) {
                observer.listeners.add(keyListener);
            }
        }
        return AdsManager.consentInstance;
    }

    /**
     * Ensures tertiary holds the next line and reports whether one exists. A line already held is
     * kept, so repeated calls do not advance. Pushed-back lines from the deque are used as they
     * are. Lines from the reader are trimmed, and blank ones are skipped. For example, "  a ", "",
     * "b" yields "a" and then "b". At end of input, tertiary is left null and the method returns
     * false.
     */
    public boolean advanceLine() throws IOException {
        ArrayDeque arrayDeque = (ArrayDeque)this.secondary;
        if (this.tertiary == null) {
            if (!arrayDeque.isEmpty()) {
                String pending = (String) arrayDeque.poll();
                Objects.requireNonNull(pending);
                this.tertiary = pending;
                return true;
            }
            String trimmed;
            do {
                String line = ((BufferedReader)this.primary).readLine();
                this.tertiary = line;
                if (line == null) {
                    return false;
                }
                trimmed = line.trim();
                this.tertiary = trimmed;
            } while (trimmed.isEmpty());
        }
        return true;
    }

    /**
     * Consumes the line that advanceLine buffered by clearing tertiary, so the next call reads
     * further. When no line remains, LineErrors.throwEndOfInput is invoked.
     */
    public String nextLine() throws IOException {
        if (advanceLine()) {
            String line = (String) this.tertiary;
            this.tertiary = null;
            return line;
        }
        LineErrors.throwEndOfInput();
        return null;
    }

    /**
     * Builds an ECDSA public key from the parameters in primary, the public point in secondary and
     * the optional ID requirement in tertiary. The point is checked against the curve of the
     * parameters before the ID checks run.
     */
    public EcdsaPublicKeyData buildEcdsaKey() {
        if (this.primary == null) {
            SecurityErrors.raise("Cannot build without parameters");
            return null;
        }
        if (this.secondary == null) {
            SecurityErrors.raise("Cannot build without public point");
            return null;
        }
        EcPointValidator.check((ECPoint)this.secondary, ((EcdsaKeyParams)this.primary).curveType.spec.getCurve());
        // The presence of an ID must match the parameters in both directions: parameters that
        // require an ID need a non-null tertiary, and parameters without that requirement reject
        // one.
        if (((EcdsaKeyParams)this.primary).hasIdRequirement() && this.tertiary == null) {
            SecurityErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((EcdsaKeyParams)this.primary).hasIdRequirement() && this.tertiary != null) {
            SecurityErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        // The variant picks the output prefix. NO_PREFIX takes the empty prefix, LEGACY and
        // CRUNCHY share the legacy prefix built from the ID, and TINK takes the Tink prefix built
        // from the ID. Any other variant raises a state error.
        EcdsaVariant variant = ((EcdsaKeyParams)this.primary).variant;
        ByteSequence prefix;
        if (variant == EcdsaVariant.NO_PREFIX) {
            prefix = OutputPrefixes.EMPTY;
        } else if (variant != EcdsaVariant.LEGACY && variant != EcdsaVariant.CRUNCHY) {
            if (variant == EcdsaVariant.TINK) {
                prefix = OutputPrefixes.tinkPrefix((Integer)this.tertiary);
            } else {
                StateErrors.raise("Unknown EcdsaParameters.Variant: ".concat(variant.label));
                return null;
            }
        } else {
            prefix = OutputPrefixes.legacyPrefix((Integer)this.tertiary);
        }
        return new EcdsaPublicKeyData((EcdsaKeyParams)this.primary, (ECPoint)this.secondary, prefix, (Integer)this.tertiary);
    }

    /**
     * Builds an AES-GCM key. A null parameter or key slot falls through to the combined
     * "parameters and/or key material" error.
     */
    public AesGcmKeyData buildAesGcmKey() {
        AesGcmParams parameters = (AesGcmParams) this.primary;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) this.secondary;
            if (keyBytes != null) {
                // The key length must equal the size the parameters declare. For example, 16-byte
                // parameters with a 32-byte key raise "Key size mismatch".
                if (parameters.keySizeBytes == keyBytes.bytes.data.length) {
                    if (parameters.hasIdRequirement() && this.tertiary == null) {
                        SecurityErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((AesGcmParams) this.primary).hasIdRequirement() && this.tertiary != null) {
                        SecurityErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    // Unlike the ECDSA and CMAC builders, this variant set has no LEGACY branch.
                    // CRUNCHY alone takes the legacy prefix, and any variant other than NO_PREFIX,
                    // CRUNCHY or TINK raises a state error.
                    AesGcmVariant variant = ((AesGcmParams) this.primary).variant;
                    ByteSequence prefix;
                    if (variant == AesGcmVariant.NO_PREFIX) {
                        prefix = OutputPrefixes.EMPTY;
                    } else if (variant == AesGcmVariant.CRUNCHY) {
                        prefix = OutputPrefixes.legacyPrefix((Integer) this.tertiary);
                    } else {
                        if (variant != AesGcmVariant.TINK) {
                            StateErrors.raise("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = OutputPrefixes.tinkPrefix((Integer) this.tertiary);
                    }
                    return new AesGcmKeyData((AesGcmParams) this.primary, (SecretBytes) this.secondary, prefix, (Integer) this.tertiary);
                }
                SecurityErrors.raise("Key size mismatch");
                return null;
            }
        }
        SecurityErrors.raise("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Builds an AES-CMAC key, with the same null, size and ID checks as the AES-GCM builder.
     */
    public AesCmacKeyData buildAesCmacKey() {
        AesCmacParams parameters = (AesCmacParams) this.primary;
        if (parameters != null) {
            SecretBytes keyBytes = (SecretBytes) this.secondary;
            if (keyBytes != null) {
                if (parameters.keySizeBytes == keyBytes.bytes.data.length) {
                    if (parameters.hasIdRequirement() && this.tertiary == null) {
                        SecurityErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (!((AesCmacParams) this.primary).hasIdRequirement() && this.tertiary != null) {
                        SecurityErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
                        return null;
                    }
                    // Here LEGACY and CRUNCHY both take the legacy prefix, TINK takes the Tink
                    // prefix and NO_PREFIX the empty one.
                    AesCmacVariant variant = ((AesCmacParams) this.primary).variant;
                    ByteSequence prefix;
                    if (variant == AesCmacVariant.NO_PREFIX) {
                        prefix = OutputPrefixes.EMPTY;
                    } else if (variant != AesCmacVariant.LEGACY && variant != AesCmacVariant.CRUNCHY) {
                        if (variant != AesCmacVariant.TINK) {
                            StateErrors.raise("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(variant)));
                            return null;
                        }
                        prefix = OutputPrefixes.tinkPrefix((Integer) this.tertiary);
                    } else {
                        prefix = OutputPrefixes.legacyPrefix((Integer) this.tertiary);
                    }
                    return new AesCmacKeyData((AesCmacParams) this.primary, (SecretBytes) this.secondary, prefix, (Integer) this.tertiary);
                }
                SecurityErrors.raise("Key size mismatch");
                return null;
            }
        }
        SecurityErrors.raise("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Reads the activity's current configuration on every call, so the answer follows
     * configuration changes without caching.
     */
    public final boolean isDarkMode() {
        int uiMode = ((Activity)this.primary).getResources().getConfiguration().uiMode;
        boolean darkMode = true;
        // Only the night bits of uiMode are compared. An undefined night mode
        // counts as not dark.
        if ((uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            darkMode = false;
        }
        return darkMode;
    }

    /**
     * Chains asynchronous stages on the executor in primary. A blank request JSON fails at once
     * with NoFillException(1); otherwise the loader runs and an ExecutionException is unwrapped.
     * The response is then parsed and transformed. A NoFillException from any stage, including the
     * blank case, is caught and handed to FallbackLoader with the fallback loader, request and
     * transform.
     */
    public FluentTask loadWithFallback(AdRequestInfo request, AdLoader loader, AdLoader fallbackLoader, AdTransform transform) {
        AdExecutor executor = (AdExecutor) this.primary;
        String requestJson = request.requestJson;
        return CommonUtils.catching(CommonUtils.transform(CommonUtils.transform(FluentTask.from(AdUtil.isBlank(requestJson) ? CommonUtils.immediateFailed(new NoFillException(1))
                : CommonUtils.catching(loader.load(request), ExecutionException.class, AdFunctions.UNWRAP_EXECUTION, executor)), AdFunctions.PARSE_RESPONSE, executor), transform, executor), NoFillException.class,
                new FallbackLoader(this, fallbackLoader, request, transform, 4), executor);
    }

    /**
     * Needs at least 9 bytes: a 4-byte start code, a 4-byte identifier and a 1-byte type code. The
     * reads advance the data, so a matching payload reaches the queue starting after the type
     * code. Data that does not match is dropped.
     */
    public void consumeUserData(long timeUs, ParsableBytes data) {
        if (data.bytesLeft() >= 9) {
            int userDataStartCode = data.readInt();
            int userIdentifier = data.readInt();
            int userDataTypeCode = data.readUnsignedByte();
            // 1195456820 is the ATSC "GA94" user identifier; type 3 carries closed captions.
            if (userDataStartCode == 434 && userIdentifier == 1195456820 && userDataTypeCode == 3) {
                ((SeiMessageQueue) this.tertiary).add(timeUs, data);
            }
        }
    }

    /**
     * Creates one caption output per format given to the constructor. Each output is a track of
     * type 3 whose format copies the source's selection flags, language, accessibility channel and
     * initialization data. The track is created before the MIME check, so a format other than
     * CEA-608 or CEA-708 fails only after its track already exists.
     */
    public void createTracks(ExtractorSink outputFactory, TrackIdGenerator idGenerator) {
        SampleTrack[] outputs = (SampleTrack[]) this.secondary;
        for (int i = 0; i < outputs.length; i++) {
            // The generator must produce an ID before either trackId or formatId is read.
            // verifyInitialized is called before each read.
            idGenerator.generateId();
            idGenerator.verifyInitialized();
            SampleTrack output = outputFactory.track(idGenerator.trackId, 3);
            MediaFormat captionFormat = (MediaFormat) ((List) this.primary).get(i);
            String mimeType = captionFormat.sampleMimeType;
            Checks.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: %s", mimeType);
            MediaFormatBuilder builder = new MediaFormatBuilder();
            idGenerator.verifyInitialized();
            builder.id = idGenerator.formatId;
            builder.containerMimeType = MimeNames.normalize("video/mp2t");
            builder.sampleMimeType = MimeNames.normalize(mimeType);
            builder.selectionFlags = captionFormat.selectionFlags;
            builder.language = captionFormat.language;
            builder.accessibilityChannel = captionFormat.accessibilityChannel;
            builder.initializationData = captionFormat.initializationData;
            Helpers.publishFormat(builder, output);
            outputs[i] = output;
        }
    }

    @Override
    public void init(TimeAdjuster adjuster, ExtractorSink sink, TrackIdGenerator idGenerator) {
        this.secondary = adjuster;
        idGenerator.generateId();
        idGenerator.verifyInitialized();
        SampleTrack track = sink.track(idGenerator.trackId, 5);
        this.tertiary = track;
        track.format((MediaFormat) this.primary);
    }

    @Override
    public TimeSource getTimeSource() {
        return (TimeSource) this.secondary;
    }

    /**
     * Finds initializer classes listed in manifest-style metadata: a key counts only when its
     * value equals the androidx_startup string resource and its class implements
     * StartupInitializer. The discovered set persists across calls, so earlier components are
     * revisited; doInitialize skips those already done. A null bundle does nothing, and an unknown
     * class name becomes a StartupException.
     */
    public void discoverAndInitialize(Bundle metadata) {
        HashSet discovered = (HashSet) this.secondary;
        String startupValue = ((Context) this.tertiary).getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    if (startupValue.equals(metadata.getString(key, null))) {
                        Class component = Class.forName(key);
                        if (StartupInitializer.class.isAssignableFrom(component)) {
                            discovered.add(component);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) discovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    @Override
    public void onEvent(int value) {}

    /**
     * Forwards to the FlutterJNI stored by the type-2 constructor.
     */
    public void dispatchSemanticsAction(int virtualViewId, SemanticsAction action) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(virtualViewId, action);
    }

    @Override
    public void consume(ParsableBytes data) {
        TimeAdjuster adjuster = (TimeAdjuster) this.secondary;
        long lastAdjustedUs;
        synchronized (adjuster) {
            long lastUnadjustedUs = adjuster.lastUnadjustedUs;
            lastAdjustedUs = lastUnadjustedUs != -9223372036854775807L ? lastUnadjustedUs + adjuster.offsetUs : adjuster.firstSampleTimestampUs();
        }
        long offsetUs;
        synchronized (adjuster) {
            offsetUs = adjuster.offsetUs;
        }
        if (lastAdjustedUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            MediaFormat format = (MediaFormat) this.primary;
            // When the adjuster's offset differs from the offset in the published format, a copy
            // with the new subsample offset is stored and republished before the sample is
            // written.
            if (offsetUs != format.subsampleOffsetUs) {
                MediaFormatBuilder formatBuilder = new MediaFormatBuilder(format);
                formatBuilder.subsampleOffsetUs = offsetUs;
                MediaFormat updatedFormat = new MediaFormat(formatBuilder);
                this.primary = updatedFormat;
                ((SampleTrack) this.tertiary).format(updatedFormat);
            }
            int sampleSize = data.bytesLeft();
            ((SampleTrack) this.tertiary).sampleData(sampleSize, data);
            ((SampleTrack) this.tertiary).sampleMetadata(lastAdjustedUs, 1, sampleSize, 0, null);
        }
    }

    /**
     * Same forwarding as dispatchSemanticsAction, with the extra arguments passed through.
     */
    public void dispatchSemanticsActionWithArgs(int virtualViewId, SemanticsAction action, Serializable args) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(virtualViewId, action, args);
    }

    @Override
    public void onComplete() {
        OnceGuard guard = (OnceGuard) this.tertiary;
        synchronized (guard.lock) {
            if (!guard.done) {
                guard.done = true;
                AdWebView webView = (AdWebView) guard.value;
                if (webView == null) {
                    return;
                }
                AdExecutor background = AdExecutors.background;
                AdConfig config = (AdConfig) this.primary;
                AdRenderer renderer = (AdRenderer) this.secondary;
                ListenableTask task = background.submit(new AdSessionTask(this, webView, config, renderer, 7));
                PairedRunnable listener = new PairedRunnable(27, renderer, task);
                AdExecutor ui = AdExecutors.ui;
                renderer.resultFuture.addListener(listener, ui);
                return;
            }
        }
    }

    /**
     * Depth-first initialization. `initializing` is the set of components on the current recursion
     * path, and `initialized` memoizes results so each class is created once. For example, with A
     * depending on B and B on A, A is entered, then B, and B finds A still in `initializing` and
     * throws. From a nested call, that cycle error arrives wrapped in StartupException by the
     * catch below.
     */
    public void doInitialize(Class component, HashSet initializing) {
        HashMap initialized = (HashMap) this.primary;
        boolean tracing;
        // API 29 and later ask TraceApi29 directly. Older versions look up Trace.isTagEnabled and
        // TRACE_TAG_APP by reflection once, cache both in static fields, and treat any reflection
        // failure as tracing off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tracing = TraceApi29.isEnabled();
        } else {
            try {
                Method method = TraceHelper.isTagEnabledMethod;
                if (method == null) {
                    TraceHelper.traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    method = Trace.class.getMethod("isTagEnabled", long.class);
                    TraceHelper.isTagEnabledMethod = method;
                }
                tracing = (Boolean) method.invoke(null, TraceHelper.traceTagApp);
            } catch (Exception e) {
                TraceHelper.handleException("isTagEnabled", e);
                tracing = false;
            }
        }
        try {
            if (tracing) {
                Trace.beginSection(TraceHelper.truncateName(component.getSimpleName()));
            }
            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    StartupInitializer initializer = (StartupInitializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // Dependencies are created before this component's create call, so their
                    // results are already in the map. The component leaves the path only after it
                    // succeeds.
                    Object result = initializer.create((Context) this.tertiary);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            }
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Runs the task through the serial executor built by the type-11 constructor.
     */
    public final void execute(Runnable runnable) {
        ((SerialExecutor)this.primary).execute(runnable);
    }

    @Override
    public void onSuccess(Object result) {
        JsEngine engine = (JsEngine) result;
        AdLog.debug("loadNewJavascriptEngine (success): Trying to acquire lock");
        JsEnginePool pool = (JsEnginePool) this.tertiary;
        synchronized (pool.lock) {
            AdLog.debug("loadNewJavascriptEngine (success): Lock acquired");
            pool.pendingCount = 0;
            JsEngineHandle current = pool.current;
            if (current != null && this.primary != current) {
                AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                pool.current.markDestroyable();
            }
            pool.current = (JsEngineHandle) this.primary;
            if ((Boolean) JsFlags.reportLoad.get()) {
                LoadReporter reporter = pool.reporter;
                if (reporter != null) {
                    LoadTrace trace = (LoadTrace) this.secondary;
                    trace.setSuccess(true);
                    reporter.report(trace.build());
                }
            }
        }
        AdLog.debug("loadNewJavascriptEngine (success): Lock released");
    }

    @Override
    public void showInterstitial(boolean immersive, Context context, ShowListener listener) throws ShowException {
        try {
            InterstitialAdapter adapter = ((AdapterHolder) this.primary).adapter;
            adapter.setImmersive(immersive);
            int apiVersion = ((AdInfo) this.tertiary).versionInfo.apiVersion;
            Flag minVersionFlag = AdFlags.INTERSTITIAL_CONTEXT_MIN_VERSION;
            int minVersion = (Integer) FlagStore.instance.values.get(minVersionFlag);
            AdapterDelegate delegate = adapter.delegate;
            if (apiVersion < minVersion) {
                try {
                    delegate.show();
                    return;
                } catch (Throwable t) {
                    throw new AdapterException(t);
                }
            } else {
                try {
                    delegate.showWithContext(new ContextHandle(context));
                    return;
                } catch (Throwable t) {
                    throw new AdapterException(t);
                }
            }
        } catch (AdapterException e) {
            AdLog.error("Cannot show interstitial.");
            throw new ShowException(e.getCause());
        }
    }

    /**
     * Loads the widget's behaviours, size and the strategy into the shared Measure, runs the
     * measurer, and copies the measured size and baseline back to the widget. It returns the
     * measurer's solver-pass flag, and the strategy is reset to 0 so the reused Measure does not
     * carry it into the next call.
     */
    public boolean measureChild(int strategy, Measurer measurer, Widget widget) {
        Measure measure = (Measure)this.secondary;
        int[] behaviors = widget.listDimensionBehaviors;
        int[] matchDefaults = widget.matchConstraintDefaults;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = strategy;
        boolean horizontalMatch = measure.horizontalBehavior == 3;
        boolean verticalMatch = measure.verticalBehavior == 3;
        boolean horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        // On an axis with behaviour 3, a positive dimension ratio and match default 4, the
        // measurer sees behaviour 1 instead. The widget's own behaviour arrays are not changed.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        int baseline = measure.measuredBaseline;
        widget.baselineDistance = baseline;
        // This overwrites the measurer's baseline flag: the final value depends only on the
        // baseline being positive. A measured baseline of 0 leaves hasBaseline false even if the
        // measurer reported one.
        boolean hasBaseline = baseline > 0;
        widget.hasBaseline = hasBaseline;
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    /**
     * Only a change is recorded: info equal to the last one for this activity returns without
     * notifying anyone. A null activity throws before the lock is taken. Listeners run after the
     * lock is released, and only those for the same activity get the info and a callback.
     */
    public void updateLayoutInfo(Activity activity, LayoutInfo info) {
        WeakHashMap lastInfos = (WeakHashMap) this.tertiary;
        Objects.requireNonNull(activity);
        ReentrantLock lock = (ReentrantLock) this.secondary;
        lock.lock();
        try {
            if (info.equals(lastInfos.get(activity))) {
                return;
            }
            lastInfos.put(activity, info);
        } finally {
            lock.unlock();
        }
        for (ActivityListener listener : ((LayoutTracker) this.primary).registry.listeners) {
            if (!listener.activity.equals(activity)) {
                continue;
            }
            listener.lastInfo = info;
            listener.callback.accept(info);
        }
    }

    public void release(ResourceKey key) {
        // The key must have been registered. A missing key makes resourceId null, and
        // requireNonNull then throws.
        ResourceId resourceId = (ResourceId) ((HashMap) this.primary).remove(key);
        Objects.requireNonNull(resourceId);
        // The reference count drops under the entry's own monitor. An id with no cache entry is
        // simply ignored.
        CacheEntry entry = ((ResourceCache) this.tertiary).entries.get(resourceId);
        if (entry != null) {
            synchronized (entry) {
                entry.refCount--;
            }
            return;
        }
    }

    /**
     * Sets the layout's size with its minimum width and height zeroed, then restores them with
     * negatives turned into 0. For example, a minimum width of -5 comes back as 0. The container
     * kept in tertiary then gets the pass number and is laid out; it need not be the layout passed
     * in.
     */
    public void solveLinearSystem(WidgetContainer layout, int pass, int width, int height) {
        int minWidth = layout.minWidth;
        int minHeight = layout.minHeight;
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        if (minWidth < 0) {
            layout.minWidth = 0;
        } else {
            layout.minWidth = minWidth;
        }
        if (minHeight < 0) {
            layout.minHeight = 0;
        } else {
            layout.minHeight = minHeight;
        }
        WidgetContainer container = (WidgetContainer) this.tertiary;
        container.pass = pass;
        container.layout();
    }

    /**
     * Rebuilds the list of direct children with behaviour 3 on either axis, and marks the
     * dependency graph to be rebuilt.
     */
    public void collectFlexItems(WidgetContainer layout) {
        ArrayList variableWidgets = (ArrayList) this.primary;
        variableWidgets.clear();
        int size = layout.children.size();
        for (int i = 0; i < size; i++) {
            Widget widget = (Widget) layout.children.get(i);
            int[] behaviors = widget.listDimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(widget);
            }
        }
        layout.graph.needsRebuild = true;
    }

    /**
     * Each call wraps the reader in a fresh input that getInputPosition reports. Once an extractor
     * is chosen, later calls only replace the input and return early, so init runs only on the
     * first successful call.
     */
    public void prepareExtractor(DataReader dataReader, Uri uri, Map responseHeaders, long position, long length, ExtractorSink output) throws IOException {
        DefaultInput input = new DefaultInput(dataReader, position, length);
        this.tertiary = input;
        if (this.secondary != null) {
            return;
        }
        Extractor[] extractors = ((ExtractorFactory) this.primary).createExtractors(uri, responseHeaders);
        int count = extractors.length;
        CommonUtils.checkNonNegative("expectedSize", count);
        SequenceBuilder failureDetails = new SequenceBuilder(count);
        Extractor extractor;
        // A single candidate is used without sniffing. With several, each is sniffed in order and
        // the first that accepts wins. Rejections add their failure details, and an EOFException
        // just moves on to the next candidate.
        if (count != 1) {
            for (int i = 0; i < count; i++) {
                Extractor candidate = extractors[i];
                try {
                    if (candidate.sniff(input)) {
                        this.secondary = candidate;
                        break;
                    }
                    failureDetails.addAll(candidate.getSniffFailureDetails());
                } catch (EOFException e) {
                    // The input ended while sniffing; the next extractor is tried.
                } finally {
                    // Sniffing may only peek: unless an extractor was chosen, the read position
                    // must still equal the start position. The peek position is reset before the
                    // next candidate.
                    StateChecks.check(this.secondary != null || input.position == position);
                    input.peekPosition = 0;
                }
            }
            extractor = (Extractor) this.secondary;
            // When no candidate accepts, the error names every extractor by simple name and
            // carries the collected failure details.
            if (extractor == null) {
                Iterator iterator = IterableUtils.transform(SequenceList.copyOf(extractors), ExtractorFunctions.SIMPLE_NAME).iterator();
                StringBuilder joined = new StringBuilder();
                JoinUtils.appendJoined(joined, iterator, ", ");
                String names = joined.toString();
                String message = "None of the available extractors (" + names + ") could read the stream.";
                FrozenList details = failureDetails.build();
                throw new UnrecognizedInputException(message, details);
            }
        } else {
            extractor = extractors[0];
            this.secondary = extractor;
        }
        extractor.init(output);
    }

    /**
     * The loading view in tertiary is null until something sets it, and then nothing happens.
     * Otherwise, the runnable that removes it is posted to the activity's UI thread.
     */
    public void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View loadingView = (View) this.tertiary;
        if (loadingView == null) {
            return;
        }
        ((Activity) this.primary).runOnUiThread(new PairedRunnable(22, this, loadingView));
    }

    /**
     * Returns -1 until prepareExtractor has created an input, and after that the current input's
     * read position.
     */
    public long getInputPosition() {
        DefaultInput input = (DefaultInput) this.tertiary;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }
}
