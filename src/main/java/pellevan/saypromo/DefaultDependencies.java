/*
 * Supplies the default shared platform services behind SayPromo.Dependencies: it keeps the
 * application context and builds each other service the first time it is requested. Each service
 * sits in a Kotlin lazy holder that is filled when its getter first calls getValue, and later
 * calls return the same instance. Most factories receive this object, so a service can reach the
 * others through these getters while it is being created. The constructor only stores the context
 * and the factories, so the order of the assignments does not matter.
 */
package pellevan.saypromo;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.AppInfoKt;
import pellevan.shared.common.CurrentDateTime;
import pellevan.shared.common.CurrentDateTimeKt;
import pellevan.shared.common.DateTimeFormatter;
import pellevan.shared.common.DateTimeFormatterKt;
import pellevan.shared.common.IdGenerator;
import pellevan.shared.common.IdGeneratorKt;
import pellevan.shared.common.Md5Generator;
import pellevan.shared.common.Md5GeneratorKt;
import pellevan.shared.common.TimeDiffer;
import pellevan.shared.common.TimeDifferKt;
import pellevan.shared.manager.AdvertisingIdManager;
import pellevan.shared.manager.AdvertisingIdManagerKt;
import pellevan.shared.manager.DeviceIdManager;
import pellevan.shared.manager.DeviceIdManagerKt;
import pellevan.shared.manager.JsonManager;
import pellevan.shared.manager.JsonManagerKt;
import pellevan.shared.platform.AdvertisingClient;
import pellevan.shared.platform.AdvertisingClientKt;
import pellevan.shared.platform.CurrentDuration;
import pellevan.shared.platform.CurrentDurationKt;
import pellevan.shared.platform.SettingsProperty;
import pellevan.shared.platform.SettingsPropertyKt;
import pellevan.shared.platform.SystemInfo;
import pellevan.shared.platform.SystemInfoKt;

/**
 * PromoComponent forwards its own platform getters to a SayPromo.Dependencies instance, so an
 * object of this class can back those calls.
 */
public final class DefaultDependencies implements SayPromo.Dependencies {
    /**
     * The holders are raw Lazy values, so each getter casts the result; a factory that returned
     * the wrong type would fail only when that getter is first called, not at construction.
     */
    public final Lazy advertisingClient;
    public final Lazy advertisingIdManager;
    public final Lazy appInfo;
    public final Context context;
    public final Lazy currentDateTime;
    public final Lazy currentDuration;
    public final Lazy dateTimeFormatter;
    public final Lazy deviceIdManager;
    public final Lazy idGenerator;
    public final Lazy md5Generator;
    public final Lazy settingsProperty;
    public final Lazy sharedJsonManager;
    public final Lazy systemInfo;
    public final Lazy timeDiffer;

    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls to the same
     * getter still build a single instance.
     */
    public DefaultDependencies(Context context) {
        // Keeps the application context rather than the one passed in, so holding it for this
        // object's lifetime does not keep an Activity or another short-lived context alive.
        this.context = context.getApplicationContext();
        // Factories run only when a getter first asks for them, and the constructor never does, so
        // DefaultDependencies.this is fully built by the time any factory sees it.
        this.currentDateTime = LazyKt.lazy(new Function0<CurrentDateTime>() {
            @Override
            public CurrentDateTime invoke() {
                return CurrentDateTimeKt.CurrentDateTime(DefaultDependencies.this);
            }
        });
        // Built with no arguments, so it takes nothing from this object.
        this.currentDuration = LazyKt.lazy(new Function0<CurrentDuration>() {
            @Override
            public CurrentDuration invoke() {
                return CurrentDurationKt.CurrentDuration();
            }
        });
        // The date-time formatter, ID generator and MD5 generator are likewise created without
        // this object.
        this.dateTimeFormatter = LazyKt.lazy(new Function0<DateTimeFormatter>() {
            @Override
            public DateTimeFormatter invoke() {
                return DateTimeFormatterKt.DateTimeFormatter();
            }
        });
        this.deviceIdManager = LazyKt.lazy(new Function0<DeviceIdManager>() {
            @Override
            public DeviceIdManager invoke() {
                return DeviceIdManagerKt.DeviceIdManager(DefaultDependencies.this);
            }
        });
        this.idGenerator = LazyKt.lazy(new Function0<IdGenerator>() {
            @Override
            public IdGenerator invoke() {
                return IdGeneratorKt.IdGenerator();
            }
        });
        this.md5Generator = LazyKt.lazy(new Function0<Md5Generator>() {
            @Override
            public Md5Generator invoke() {
                return Md5GeneratorKt.Md5Generator();
            }
        });
        // The settings property, like the device ID manager above it, receives the whole object
        // rather than chosen services.
        this.settingsProperty = LazyKt.lazy(new Function0<SettingsProperty>() {
            @Override
            public SettingsProperty invoke() {
                return SettingsPropertyKt.SettingsProperty(DefaultDependencies.this);
            }
        });
        this.advertisingIdManager = LazyKt.lazy(new Function0<AdvertisingIdManager>() {
            @Override
            public AdvertisingIdManager invoke() {
                return AdvertisingIdManagerKt.AdvertisingIdManager(DefaultDependencies.this);
            }
        });
        this.appInfo = LazyKt.lazy(new Function0<AppInfo>() {
            @Override
            public AppInfo invoke() {
                return AppInfoKt.AppInfo(DefaultDependencies.this);
            }
        });
        this.advertisingClient = LazyKt.lazy(new Function0<AdvertisingClient>() {
            @Override
            public AdvertisingClient invoke() {
                return AdvertisingClientKt.AdvertisingClient(DefaultDependencies.this);
            }
        });
        this.systemInfo = LazyKt.lazy(new Function0<SystemInfo>() {
            @Override
            public SystemInfo invoke() {
                return SystemInfoKt.SystemInfo(DefaultDependencies.this);
            }
        });
        this.timeDiffer = LazyKt.lazy(new Function0<TimeDiffer>() {
            @Override
            public TimeDiffer invoke() {
                return TimeDifferKt.TimeDiffer(DefaultDependencies.this);
            }
        });
        this.sharedJsonManager = LazyKt.lazy(new Function0<JsonManager>() {
            @Override
            public JsonManager invoke() {
                return JsonManagerKt.JsonManager(DefaultDependencies.this);
            }
        });
    }

    /**
     * Every getter below except getContext runs its factory on the first call and returns the
     * cached instance afterwards.
     */
    @Override
    public AdvertisingClient getAdvertisingClient() {
        return (AdvertisingClient) this.advertisingClient.getValue();
    }

    @Override
    public AdvertisingIdManager getAdvertisingIdManager() {
        return (AdvertisingIdManager) this.advertisingIdManager.getValue();
    }

    @Override
    public AppInfo getAppInfo() {
        return (AppInfo) this.appInfo.getValue();
    }

    /**
     * The context is stored directly, so this is the one getter that never runs a factory.
     */
    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public CurrentDateTime getCurrentDateTime() {
        return (CurrentDateTime) this.currentDateTime.getValue();
    }

    @Override
    public CurrentDuration getCurrentDuration() {
        return (CurrentDuration) this.currentDuration.getValue();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
        return (DateTimeFormatter) this.dateTimeFormatter.getValue();
    }

    @Override
    public DeviceIdManager getDeviceIdManager() {
        return (DeviceIdManager) this.deviceIdManager.getValue();
    }

    @Override
    public IdGenerator getIdGenerator() {
        return (IdGenerator) this.idGenerator.getValue();
    }

    @Override
    public Md5Generator getMd5Generator() {
        return (Md5Generator) this.md5Generator.getValue();
    }

    @Override
    public SettingsProperty getSettingsProperty() {
        return (SettingsProperty) this.settingsProperty.getValue();
    }

    @Override
    public JsonManager getSharedJsonManager() {
        return (JsonManager) this.sharedJsonManager.getValue();
    }

    @Override
    public SystemInfo getSystemInfo() {
        return (SystemInfo) this.systemInfo.getValue();
    }

    @Override
    public TimeDiffer getTimeDiffer() {
        return (TimeDiffer) this.timeDiffer.getValue();
    }
}
