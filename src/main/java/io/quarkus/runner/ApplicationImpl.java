/*
 * Boots the application in two phases. Tasks talk to each other only through keys in the shared
 * context, so the order of deploy calls is their dependency order. A failure in either phase
 * becomes a RuntimeException, and the static phase closes the context before rethrowing.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;

/**
 * Runs the startup tasks: the static-init ones when the class loads, the rest in doStart, all on
 * one StartupContext that doStop closes.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both phases, so values stored at static init stay visible to the tasks in doStart.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        try {
            // Runs first because the synthetic-bean and ArC tasks after it consume proxykey33 and
            // proxykey62, which it stores.
            new HibernateValidatorProcessor$build_1017180494().deploy(STARTUP_CONTEXT);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
            new ArcProcessor$generateResources_1025303321().deploy(STARTUP_CONTEXT);
            // The static-init half of the static resources has to precede its runtime half in
            // doStart.
            new StaticResourcesProcessor$staticInit_365561519().deploy(STARTUP_CONTEXT);
            new ResteasyStandaloneBuildStep$staticInit_1522205651().deploy(STARTUP_CONTEXT);
        } catch (Throwable t) {
            STARTUP_CONTEXT.close();
            // Thrown from a static initializer, this reaches callers as
            // ExceptionInInitializerError, and any later use of ApplicationImpl fails with
            // NoClassDefFoundError.
            throw new RuntimeException("Failed to start the application", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // The arguments are set before any task runs, so every task can read them from the
        // context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // The banner comes before logging, which reads the banner's proxykey24 value.
            new BannerProcessor$recordBanner_1279842229().deploy(STARTUP_CONTEXT);
            new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405().deploy(STARTUP_CONTEXT);
            new ConfigBuildStep$validateConfigValues1665125174().deploy(STARTUP_CONTEXT);
            // The thread factory, context handler and I/O detector are stored ahead of the
            // blocking-operation step and ThreadPoolSetup, which come after them.
            new VertxCoreProcessor$createVertxThreadFactory_1726315113().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$createVertxContextHandlers526464367().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$ioThreadDetector_229728584().deploy(STARTUP_CONTEXT);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(STARTUP_CONTEXT);
            new ThreadPoolSetup$createExecutor_1937095500().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$build_1776260624().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(STARTUP_CONTEXT);
            new VertxProcessor$build609260703().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$preinitializeRouter_1141331088().deploy(STARTUP_CONTEXT);
            new HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909().deploy(STARTUP_CONTEXT);
            // CORS (proxykey38), the OpenAPI handler (proxykey60) and static resources
            // (proxykey76) are stored before initializeRouter and finalizeRouter, which read them.
            new VertxHttpProcessor$cors1709510616().deploy(STARTUP_CONTEXT);
            new SmallRyeContextPropagationProcessor$build1502909918().deploy(STARTUP_CONTEXT);
            new SmallRyeOpenApiProcessor$registerAutoSecurityFilter325994431().deploy(STARTUP_CONTEXT);
            new SmallRyeOpenApiProcessor$handler137560085().deploy(STARTUP_CONTEXT);
            new StaticResourcesProcessor$runtimeInit1441913525().deploy(STARTUP_CONTEXT);
            new ResteasyStandaloneBuildStep$boot_1152971327().deploy(STARTUP_CONTEXT);
            new SyntheticBeansProcessor$initRuntime_975230615().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$initializeRouter1092737031().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$finalizeRouter748574549().deploy(STARTUP_CONTEXT);
            // setupShutdown reads the filter that finalizeRouter stored under proxykey86, so it
            // has to stay after finalizeRouter.
            new ShutdownListenerBuildStep$setupShutdown625872565().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$openSocket_2064782366().deploy(STARTUP_CONTEXT);
            // Reached only after the last task returns. getName yields null here; the feature list
            // and the prod profile are fixed strings.
            Timing.printStartupTime(getName(), null, "2.4.2.Final",
                    "cdi, hibernate-validator, resteasy, smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
                    "prod", false, false);
        } catch (Throwable t) {
            // Unlike the static phase, this path does not close the context; doStop does.
            throw new RuntimeException("Failed to start the application", t);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return null;
    }
}
