/*
 * Builds one SmallRyeConfig when the class is first touched and fills every config root from it;
 * the first startup task that reads a Config field sets all of this off. Each root is a new object
 * filled in place through ConfigInstantiator under its prefix, and the locale root is read by
 * hand. A failure at any step aborts the class initialization, so no root is left half-built for
 * later readers.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The run-time configuration, built once from application.properties, system properties and the
 * environment, and the config roots that the startup tasks read, filled from it.
 */
public class Config {

    /**
     * Final and package-private, so it is assigned only in the static block, and every root below
     * is read from this one instance.
     */
    static final SmallRyeConfig config;

    /**
     * Public and mutable, these roots are set once in the static block. Two pairs share a prefix:
     * quarkus.http for HttpConfiguration_2 and HttpBuildTimeConfig, and quarkus.log for LogConfig
     * and LogBuildTimeConfig. Each root is still a separate object, filled independently from the
     * same keys.
     */
    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static ResteasyVertxConfig ResteasyVertxConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;

    static {
        // quarkus.http.host defaults to 0.0.0.0, below application.properties (250).
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).withSources(new HttpHostConfigSource(100)).build();
        // Registers the built config with QuarkusConfigFactory before any root is filled and
        // before any bean calls ConfigProvider.getConfig().
        QuarkusConfigFactory.setConfig(config);
        BannerRuntimeConfig = root("quarkus.banner", new BannerRuntimeConfig());
        HttpConfiguration_2 = root("quarkus.http", new HttpConfiguration());
        HttpBuildTimeConfig = root("quarkus.http", new HttpBuildTimeConfig());
        LiveReloadConfig_2 = root("quarkus.live-reload", new LiveReloadConfig());
        ShutdownConfig = root("quarkus.shutdown", new ShutdownConfig());
        ThreadPoolConfig = root("quarkus.thread-pool", new ThreadPoolConfig());
        VertxConfiguration = root("quarkus.vertx", new VertxConfiguration());
        LogConfig = root("quarkus.log", new LogConfig());
        LogBuildTimeConfig = root("quarkus.log", new LogBuildTimeConfig());
        ConsoleRuntimeConfig = root("quarkus.console", new ConsoleRuntimeConfig());
        HibernateValidatorBuildTimeConfig = root("quarkus.hibernate-validator", new HibernateValidatorBuildTimeConfig());
        ResteasyVertxConfig = root("quarkus.resteasy.vertx", new ResteasyVertxConfig());
        OpenApiRuntimeConfig = root("quarkus.smallrye-openapi", new OpenApiRuntimeConfig());
        // A Set field cannot be filled by ConfigInstantiator.
        LocalesBuildTimeConfig = new LocalesBuildTimeConfig();
        // Falls back to the JVM default locale when quarkus.default-locale is unset. It must be
        // assigned before locales, whose fallback reads it.
        LocalesBuildTimeConfig.defaultLocale = config.getOptionalValue("quarkus.default-locale", Locale.class)
                .orElse(Locale.getDefault());
        // Without quarkus.locales the set holds only the default locale. For example, with neither
        // key set on a JVM whose default is fr_FR, defaultLocale is fr_FR and locales is {fr_FR}.
        // Copying into a HashSet drops duplicate entries.
        LocalesBuildTimeConfig.locales = new HashSet<>(config.getOptionalValues("quarkus.locales", Locale.class)
                .orElse(List.of(LocalesBuildTimeConfig.defaultLocale)));
    }

    // ConfigInstantiator.handleObject(Object) takes the prefix from the class name, which is not
    // the prefix of every root, so its variant that takes the prefix is called.
    private static <T> T root(String prefix, T object) {
        // The method is looked up by name and parameter types on every call. getDeclaredMethod
        // plus setAccessible reach it even if it is not public, and invoke with a null target
        // treats it as static.
        try {
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class);
            handleObject.setAccessible(true);
            // handleObject writes into object in place, so the same instance is returned, now
            // filled.
            handleObject.invoke(null, prefix, object, config);
            return object;
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including an exception thrown inside handleObject and
            // wrapped as InvocationTargetException, lands here. Rethrown from the static block, it
            // fails Config's initialization with ExceptionInInitializerError.
            throw new IllegalStateException("Failed to read the configuration under " + prefix, e);
        }
    }
}
