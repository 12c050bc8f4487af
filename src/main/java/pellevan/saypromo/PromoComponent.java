/*
 * Serves as the object graph for the promo SDK. It implements many holder and dependency
 * interfaces, so one instance can be handed to each component, which then fetches its
 * collaborators through the getters here. Every SDK component lives in a Kotlin lazy holder, is
 * created on first request and is reused after that. Platform services such as the context, app
 * info and IDs are not built here; each call forwards them to the SayPromo.Dependencies passed in.
 * The HTTP stack is layered: providers, then provider, then engine, then interceptor, and a null
 * at any step leaves the OkHttp client without Cronet.
 */
package pellevan.saypromo;

import android.content.Context;

import com.google.net.cronet.okhttptransport.CronetInterceptor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

import pellevan.saypromo.internal.PromoFetcher;
import pellevan.saypromo.internal.Policy;
import pellevan.saypromo.internal.StoreState;
import pellevan.saypromo.internal.TokenFactory;
import pellevan.saypromo.internal.ComponentsHolder;
import pellevan.saypromo.internal.ConfigProvider;
import pellevan.saypromo.internal.PolicyImpl;
import pellevan.saypromo.internal.DataManager;
import pellevan.saypromo.internal.RequestFactory;
import pellevan.saypromo.internal.ApiHolder;
import pellevan.saypromo.internal.JsonParser;
import pellevan.saypromo.internal.ConfigHolder;
import pellevan.saypromo.internal.CommonComponents;
import pellevan.saypromo.internal.SettingsState;
import pellevan.saypromo.internal.SessionStore;
import pellevan.saypromo.internal.FileStorageApi;
import pellevan.saypromo.internal.PreferencesHolder;
import pellevan.saypromo.internal.ApiClient;
import pellevan.saypromo.internal.SignerFactory;
import pellevan.saypromo.internal.CreativeStore;
import pellevan.saypromo.internal.SessionLoader;
import pellevan.saypromo.internal.Preferences;
import pellevan.saypromo.internal.LoggerHolder;
import pellevan.saypromo.internal.Logger;
import pellevan.saypromo.internal.Settings;
import pellevan.saypromo.internal.DispatcherHolder;
import pellevan.saypromo.internal.TokenSigner;
import pellevan.saypromo.internal.AudioState;
import pellevan.saypromo.internal.StorageSpaceCheckerApi;
import pellevan.saypromo.internal.StoreHolder;
import pellevan.saypromo.internal.DeviceInfo;
import pellevan.saypromo.internal.SdkHolder;
import pellevan.saypromo.internal.StorageSpaceChecker;
import pellevan.saypromo.internal.AdsStore;
import pellevan.saypromo.internal.AdsStoreImpl;
import pellevan.saypromo.internal.StorageLocations;
import pellevan.saypromo.internal.DeviceInfoImpl;
import pellevan.saypromo.internal.SessionState2;
import pellevan.saypromo.internal.SayPromoImpl;
import pellevan.saypromo.internal.AppStorageDirs;
import pellevan.saypromo.internal.AdResultSource;
import pellevan.saypromo.internal.SessionStateImpl;
import pellevan.saypromo.internal.ServiceLocator;
import pellevan.saypromo.internal.HttpClientProvider;
import pellevan.saypromo.internal.ClientProvider;
import pellevan.saypromo.internal.AdResult;
import pellevan.saypromo.internal.SayPromoOfflineImpl;
import pellevan.saypromo.internal.SayPromoUtils;
import pellevan.saypromo.internal.DispatcherContext;
import pellevan.saypromo.internal.CreativeDownloader;
import pellevan.saypromo.internal.HttpFetcher;
import pellevan.saypromo.internal.AdComponents;
import pellevan.saypromo.internal.SessionComponents;
import pellevan.saypromo.internal.ClockHolder;
import pellevan.saypromo.internal.Clock;
import pellevan.saypromo.internal.EventTracker;
import pellevan.saypromo.internal.CacheClient;
import pellevan.saypromo.internal.Token;
import pellevan.saypromo.internal.ClientSender;
import pellevan.saypromo.internal.ApiProvider;
import pellevan.saypromo.internal.CreativeManager;
import pellevan.saypromo.internal.StorageSpaceCheckerHolder;
import pellevan.saypromo.internal.AppServices;
import pellevan.shared.common.AppInfo;
import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.common.DateTimeFormatter;
import pellevan.shared.common.IdGenerator;
import pellevan.shared.common.Md5Generator;
import pellevan.shared.common.TimeDiffer;
import pellevan.shared.manager.AdvertisingIdManager;
import pellevan.shared.manager.Base64Manager;
import pellevan.shared.manager.Base64ManagerKt;
import pellevan.shared.manager.DeviceIdManager;
import pellevan.shared.manager.JsonManager;
import pellevan.shared.ok_http.CronetProviders;
import pellevan.shared.platform.AdvertisingClient;
import pellevan.shared.platform.CurrentDuration;
import pellevan.shared.platform.SettingsProperty;
import pellevan.shared.platform.SystemInfo;
import pellevan.shared.util.CoroutineScopeKt;
import pellevan.shared.util.OkHttpClientBuilderKt;

/**
 * Because this one class implements all these interfaces, the same instance can be passed wherever
 * a component expects a narrower holder.
 */
public final class PromoComponent implements CommonComponents, ServiceLocator, ComponentsHolder, AdvertisingClient.Dependencies, AdvertisingIdManager.Dependencies, AppInfo.Dependencies, SessionComponents, CurrentDateTime.Dependencies, DeviceIdManager.Dependencies, StoreHolder, DispatcherHolder, AdResultSource, ClockHolder, ConfigProvider, ApiHolder, StorageSpaceCheckerHolder, PreferencesHolder, HttpClientProvider, AppServices, SayPromo.Dependencies, SdkHolder, SettingsProperty.Dependencies, JsonManager.Dependencies, SystemInfo.Dependencies, AdComponents, TimeDiffer.Dependencies, ConfigHolder, LoggerHolder {
    /**
     * Holders assigned in the constructor and holders initialized at their declarations behave
     * alike, because no factory runs until a getter or another factory first calls getValue.
     */
    public final Lazy jsonParser;
    public final Lazy audioState;
    public final Lazy base64Manager;
    public final Lazy token;
    public final Lazy deviceInfo;
    public final Lazy coroutineScope;
    public final Lazy dataManager;
    public final SayPromo.Dependencies dependencies;
    public final Lazy settings;
    public final Lazy sessionLoader;
    public final Lazy adsStore;
    public final Lazy clientProvider;
    public final Lazy apiProvider;
    public final Lazy storageLocations;
    public final Lazy storageSpaceChecker;
    public final Lazy okHttpClient;
    public final Lazy preferences;
    public final Lazy promoFetcher;
    public final Lazy policy;
    public final Lazy sayPromo;
    public final Lazy sayPromoOffline;
    public final Lazy settingsState;
    public final Lazy sessionStore;
    public final Lazy sessionState;
    public final Lazy sayPromoUtils;
    public final Lazy logger;
    public final Lazy requestFactory;
    /**
     * Field initializers like this one run in textual order before the constructor body, but each
     * only stores a factory. Referring to later fields or to dependencies inside them is therefore
     * fine, as long as nothing calls getValue during construction.
     */
    public final Lazy signerFactory = LazyKt.lazy(new Function0<SignerFactory>() {
        @Override
        public SignerFactory invoke() {
            return new TokenSigner(PromoComponent.this);
        }
    });
    /**
     * Factories handed PromoComponent.this may pull in further components while they are built; if
     * two of them requested each other during creation, the synchronized lazy holders would
     * recurse into each other's initializer, because they do not detect cycles.
     */
    public final Lazy creativeDownloader = LazyKt.lazy(new Function0<CreativeDownloader>() {
        @Override
        public CreativeDownloader invoke() {
            return new CreativeDownloader(PromoComponent.this);
        }
    });
    public final Lazy creativeStore = LazyKt.lazy(new Function0<StoreState>() {
        @Override
        public StoreState invoke() {
            return new CreativeStore(PromoComponent.this);
        }
    });
    /**
     * Wraps the Kotlin IO dispatcher, which is meant for blocking work such as file and network
     * access.
     */
    public final Lazy dispatcherContext = LazyKt.lazy(new Function0<DispatcherContext>() {
        @Override
        public DispatcherContext invoke() {
            return new DispatcherContext(Dispatchers.getIO());
        }
    });
    public final Lazy fileStorageApi = LazyKt.lazy(new Function0<FileStorageApi>() {
        @Override
        public FileStorageApi invoke() {
            return new CreativeManager(PromoComponent.this);
        }
    });
    public final Lazy adResult = LazyKt.lazy(new Function0<AdResult>() {
        @Override
        public AdResult invoke() {
            return new HttpFetcher(PromoComponent.this);
        }
    });
    /**
     * The clock, event tracker and cache client are created with no arguments, so they take
     * nothing from the graph.
     */
    public final Lazy clock = LazyKt.lazy(new Function0<Clock>() {
        @Override
        public Clock invoke() {
            return new Clock();
        }
    });
    public final Lazy eventTracker = LazyKt.lazy(new Function0<EventTracker>() {
        @Override
        public EventTracker invoke() {
            return new EventTracker();
        }
    });
    public final Lazy cacheClient = LazyKt.lazy(new Function0<CacheClient>() {
        @Override
        public CacheClient invoke() {
            return new CacheClient();
        }
    });
    /**
     * Returns null when no Cronet provider is available or when the engine fails to build;
     * httpInterceptor treats null as a signal to use plain OkHttp.
     */
    public final Lazy cronetEngine = LazyKt.lazy(new Function0<CronetEngine>() {
        @Override
        public CronetEngine invoke() {
            // Reading cronetProvider here forces the providers lookup, which needs the context
            // held by dependencies.
            CronetProvider cronetProvider = (CronetProvider) PromoComponent.this.cronetProvider.getValue();
            if (cronetProvider == null) {
                return null;
            }
            CronetEngine.Builder builder = cronetProvider.createBuilder();
            // Each hint passes 443 as both the port and the alternate port, and QUIC is enabled
            // below, so Cronet can try QUIC on these hosts without first discovering support.
            builder.addQuicHint("host-one.example", 443, 443);
            builder.addQuicHint("host-two.example", 443, 443);
            builder.addQuicHint("host-three.example", 443, 443);
            // The HTTP cache is configured with a maximum size of zero bytes.
            builder.enableHttpCache(0, 0L);
            builder.enableQuic(true);
            // Catching Throwable covers Errors as well as exceptions, so engine creation never
            // throws to its caller and only yields null.
            try {
                return builder.build();
            } catch (Throwable unused) {
                return null;
            }
        }
    });
    /**
     * Declared after cronetEngine, which reads it; this works because the reference is resolved
     * only when that factory runs.
     */
    public final Lazy cronetProvider = LazyKt.lazy(new Function0<CronetProvider>() {
        @Override
        public CronetProvider invoke() {
            // Leaves the choice of provider to CronetProviders; the cronetEngine factory handles a
            // null result.
            return ((CronetProviders) PromoComponent.this.cronetProviders.getValue()).get();
        }
    });
    public final Lazy cronetProviders = LazyKt.lazy(new Function0<CronetProviders>() {
        @Override
        public CronetProviders invoke() {
            // Reads dependencies, which is assigned only in the constructor body; this is safe
            // because the factory runs after construction, not when the field is initialized.
            return new CronetProviders(PromoComponent.this.dependencies.getContext());
        }
    });
    public final Lazy httpInterceptor = LazyKt.lazy(new Function0<Interceptor>() {
        @Override
        public Interceptor invoke() {
            // Building the interceptor forces the whole chain: providers, then provider, then
            // engine.
            CronetEngine cronetEngine = (CronetEngine) PromoComponent.this.cronetEngine.getValue();
            if (cronetEngine == null) {
                return null;
            }
            // The Cronet interceptor carries each request over the Cronet engine instead of
            // OkHttp's own network stack.
            return CronetInterceptor.newBuilder(cronetEngine).build();
        }
    });

    /**
     * Only stores dependencies and fills the remaining holders, so constructing this class creates
     * no component and cannot fail because a service is missing.
     */
    public PromoComponent(SayPromo.Dependencies dependencies) {
        this.dependencies = dependencies;
        this.sayPromoOffline = LazyKt.lazy(new Function0<SayPromoOffline>() {
            @Override
            public SayPromoOffline invoke() {
                return new SayPromoOfflineImpl(PromoComponent.this);
            }
        });
        this.sayPromo = LazyKt.lazy(new Function0<SayPromo>() {
            @Override
            public SayPromo invoke() {
                return new SayPromoImpl(PromoComponent.this);
            }
        });
        this.jsonParser = LazyKt.lazy(new Function0<JsonParser>() {
            @Override
            public JsonParser invoke() {
                return new JsonParser(PromoComponent.this);
            }
        });
        this.okHttpClient = LazyKt.lazy(new Function0<OkHttpClient>() {
            @Override
            public OkHttpClient invoke() {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The shared timeouts helper applies a 40-second duration, and connection retries
                // are turned off so that a failed connection reaches the caller instead of being
                // retried silently by OkHttp.
                OkHttpClient.Builder timedBuilder = OkHttpClientBuilderKt.timeouts(builder, DurationKt.toDuration(40, DurationUnit.SECONDS)).retryOnConnectionFailure(false);
                Interceptor interceptor = (Interceptor) PromoComponent.this.httpInterceptor.getValue();
                // addInterceptor registers an application-level interceptor, so when Cronet is
                // present it handles the whole call; without it, the builder is built as it is.
                return (interceptor != null ? timedBuilder.addInterceptor(interceptor) : timedBuilder).build();
            }
        });
        // The utils, ads store, session store, settings state, logger, preferences, storage
        // checker, request factory and session state are all created with no arguments, so none of
        // them takes anything from this object at creation.
        this.sayPromoUtils = LazyKt.lazy(new Function0<SayPromoUtils>() {
            @Override
            public SayPromoUtils invoke() {
                return new SayPromoUtils();
            }
        });
        this.adsStore = LazyKt.lazy(new Function0<AdsStore>() {
            @Override
            public AdsStore invoke() {
                return new AdsStoreImpl();
            }
        });
        this.settings = LazyKt.lazy(new Function0<Settings>() {
            @Override
            public Settings invoke() {
                return new Settings(PromoComponent.this);
            }
        });
        this.deviceInfo = LazyKt.lazy(new Function0<DeviceInfo>() {
            @Override
            public DeviceInfo invoke() {
                return new DeviceInfoImpl(PromoComponent.this);
            }
        });
        this.apiProvider = LazyKt.lazy(new Function0<ApiProvider>() {
            @Override
            public ApiProvider invoke() {
                return new ApiClient(PromoComponent.this);
            }
        });
        this.base64Manager = LazyKt.lazy(new Function0<Base64Manager>() {
            @Override
            public Base64Manager invoke() {
                return Base64ManagerKt.Base64Manager();
            }
        });
        this.clientProvider = LazyKt.lazy(new Function0<ClientProvider>() {
            @Override
            public ClientProvider invoke() {
                return new ClientSender(PromoComponent.this);
            }
        });
        this.promoFetcher = LazyKt.lazy(new Function0<PromoFetcher>() {
            @Override
            public PromoFetcher invoke() {
                return new PromoFetcher(PromoComponent.this);
            }
        });
        this.storageLocations = LazyKt.lazy(new Function0<StorageLocations>() {
            @Override
            public StorageLocations invoke() {
                return new AppStorageDirs(PromoComponent.this);
            }
        });
        this.token = LazyKt.lazy(new Function0<Token>() {
            @Override
            public Token invoke() {
                return new TokenFactory(PromoComponent.this);
            }
        });
        this.sessionLoader = LazyKt.lazy(new Function0<SessionLoader>() {
            @Override
            public SessionLoader invoke() {
                return new SessionLoader(PromoComponent.this);
            }
        });
        this.sessionStore = LazyKt.lazy(new Function0<SessionStore>() {
            @Override
            public SessionStore invoke() {
                return new SessionStore();
            }
        });
        this.settingsState = LazyKt.lazy(new Function0<SettingsState>() {
            @Override
            public SettingsState invoke() {
                return new SettingsState();
            }
        });
        this.logger = LazyKt.lazy(new Function0<Logger>() {
            @Override
            public Logger invoke() {
                return new Logger();
            }
        });
        this.preferences = LazyKt.lazy(new Function0<Preferences>() {
            @Override
            public Preferences invoke() {
                return new Preferences();
            }
        });
        this.storageSpaceChecker = LazyKt.lazy(new Function0<StorageSpaceCheckerApi>() {
            @Override
            public StorageSpaceCheckerApi invoke() {
                return new StorageSpaceChecker();
            }
        });
        this.policy = LazyKt.lazy(new Function0<Policy>() {
            @Override
            public Policy invoke() {
                return new PolicyImpl(PromoComponent.this);
            }
        });
        this.requestFactory = LazyKt.lazy(new Function0<RequestFactory>() {
            @Override
            public RequestFactory invoke() {
                return new RequestFactory();
            }
        });
        this.audioState = LazyKt.lazy(new Function0<AudioState>() {
            @Override
            public AudioState invoke() {
                return new AudioState(PromoComponent.this);
            }
        });
        this.dataManager = LazyKt.lazy(new Function0<DataManager>() {
            @Override
            public DataManager invoke() {
                return new DataManager(PromoComponent.this);
            }
        });
        // Comes from the shared utility's default scope, and because the holder caches it, every
        // caller of getCoroutineScope shares this one scope.
        this.coroutineScope = LazyKt.lazy(new Function0<CoroutineScope>() {
            @Override
            public CoroutineScope invoke() {
                return CoroutineScopeKt.DefaultCoroutineScope();
            }
        });
        this.sessionState = LazyKt.lazy(new Function0<SessionState2>() {
            @Override
            public SessionState2 invoke() {
                return new SessionStateImpl();
            }
        });
    }

    /**
     * Each getter below casts the raw Lazy value. The first call runs the factory and later calls
     * return the same instance, and the synchronized lazy ensures that concurrent first calls
     * still build only one.
     */
    @Override
    public final Preferences getPreferences() {
        return (Preferences) this.preferences.getValue();
    }

    @Override
    public final Logger getLogger() {
        return (Logger) this.logger.getValue();
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        return (DeviceInfo) this.deviceInfo.getValue();
    }

    @Override
    public final Base64Manager getBase64Manager() {
        return (Base64Manager) this.base64Manager.getValue();
    }

    @Override
    public final CoroutineScope getCoroutineScope() {
        return (CoroutineScope) this.coroutineScope.getValue();
    }

    @Override
    public final JsonParser getJsonParser() {
        return (JsonParser) this.jsonParser.getValue();
    }

    /**
     * The first call builds the full chain down to the Cronet engine; later calls reuse the same
     * client and therefore the same connection pool.
     */
    @Override
    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) this.okHttpClient.getValue();
    }

    @Override
    public final FileStorageApi getFileStorageApi() {
        return (FileStorageApi) this.fileStorageApi.getValue();
    }

    @Override
    public final DataManager getDataManager() {
        return (DataManager) this.dataManager.getValue();
    }

    @Override
    public final CreativeDownloader getCreativeDownloader() {
        return (CreativeDownloader) this.creativeDownloader.getValue();
    }

    @Override
    public final SignerFactory getSignerFactory() {
        return (SignerFactory) this.signerFactory.getValue();
    }

    @Override
    public final DispatcherContext getDispatcherContext() {
        return (DispatcherContext) this.dispatcherContext.getValue();
    }

    @Override
    public final SayPromoUtils getSayPromoUtils() {
        return (SayPromoUtils) this.sayPromoUtils.getValue();
    }

    @Override
    public final AdsStore getAdsStore() {
        return (AdsStore) this.adsStore.getValue();
    }

    @Override
    public final RequestFactory getRequestFactory() {
        return (RequestFactory) this.requestFactory.getValue();
    }

    @Override
    public final AdResult getAdResult() {
        return (AdResult) this.adResult.getValue();
    }

    @Override
    public final Policy getPolicy() {
        return (Policy) this.policy.getValue();
    }

    @Override
    public final Token getToken() {
        return (Token) this.token.getValue();
    }

    @Override
    public final ClientProvider getClientProvider() {
        return (ClientProvider) this.clientProvider.getValue();
    }

    @Override
    public final SessionStore getSessionStore() {
        return (SessionStore) this.sessionStore.getValue();
    }

    @Override
    public final PromoFetcher getPromoFetcher() {
        return (PromoFetcher) this.promoFetcher.getValue();
    }

    @Override
    public final StorageLocations getStorageLocations() {
        return (StorageLocations) this.storageLocations.getValue();
    }

    @Override
    public final ApiProvider getApiProvider() {
        return (ApiProvider) this.apiProvider.getValue();
    }

    @Override
    public final StorageSpaceCheckerApi getStorageSpaceChecker() {
        return (StorageSpaceCheckerApi) this.storageSpaceChecker.getValue();
    }

    @Override
    public final SessionLoader getSessionLoader() {
        return (SessionLoader) this.sessionLoader.getValue();
    }

    @Override
    public final Clock getClock() {
        return (Clock) this.clock.getValue();
    }

    @Override
    public final EventTracker getEventTracker() {
        return (EventTracker) this.eventTracker.getValue();
    }

    @Override
    public final CacheClient getCacheClient() {
        return (CacheClient) this.cacheClient.getValue();
    }

    @Override
    public final Settings getSettings() {
        return (Settings) this.settings.getValue();
    }

    /**
     * Returns this object unchanged, since it already implements CommonComponents.
     */
    @Override
    public final CommonComponents asCommon() {
        return this;
    }

    /**
     * From here on, each getter forwards to dependencies on every call, so whether the same
     * instance comes back each time depends on the Dependencies implementation.
     */
    @Override
    public AdvertisingClient getAdvertisingClient() {
        return this.dependencies.getAdvertisingClient();
    }

    @Override
    public AdvertisingIdManager getAdvertisingIdManager() {
        return this.dependencies.getAdvertisingIdManager();
    }

    @Override
    public AppInfo getAppInfo() {
        return this.dependencies.getAppInfo();
    }

    /**
     * Components that need a Context get the one held by dependencies, which is also where
     * CronetProviders reads it.
     */
    @Override
    public Context getContext() {
        return this.dependencies.getContext();
    }

    @Override
    public CurrentDateTime getCurrentDateTime() {
        return this.dependencies.getCurrentDateTime();
    }

    @Override
    public CurrentDuration getCurrentDuration() {
        return this.dependencies.getCurrentDuration();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
        return this.dependencies.getDateTimeFormatter();
    }

    @Override
    public DeviceIdManager getDeviceIdManager() {
        return this.dependencies.getDeviceIdManager();
    }

    @Override
    public IdGenerator getIdGenerator() {
        return this.dependencies.getIdGenerator();
    }

    @Override
    public Md5Generator getMd5Generator() {
        return this.dependencies.getMd5Generator();
    }

    @Override
    public SettingsProperty getSettingsProperty() {
        return this.dependencies.getSettingsProperty();
    }

    @Override
    public JsonManager getSharedJsonManager() {
        return this.dependencies.getSharedJsonManager();
    }

    @Override
    public SystemInfo getSystemInfo() {
        return this.dependencies.getSystemInfo();
    }

    @Override
    public TimeDiffer getTimeDiffer() {
        return this.dependencies.getTimeDiffer();
    }
}
