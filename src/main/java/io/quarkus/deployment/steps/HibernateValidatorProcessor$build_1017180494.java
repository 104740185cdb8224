package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * Static init. proxykey33 goes into the static synthetic-bean map and proxykey62 is the listener
 * that ArcProcessor hands the bean container to; the project has no constrained classes.
 */
public class HibernateValidatorProcessor$build_1017180494 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new HibernateValidatorRecorder();
        HibernateValidatorRecorder recorder = (HibernateValidatorRecorder) args[0];
        // No JSON provider is present, so JSON is not the default media type.
        startupContext.putValue("proxykey33", recorder.resteasyConfigSupportSupplier(false));
        args[1] = new HashSet();
        args[2] = new HashSet();
        args[3] = Config.LocalesBuildTimeConfig;
        args[4] = Config.HibernateValidatorBuildTimeConfig;
        Object arg_io_quarkus_runtime_ShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        startupContext.putValue("proxykey62", recorder.initializeValidatorFactory((Set) args[1], (Set) args[2], false, false, (ShutdownContext) arg_io_quarkus_runtime_ShutdownContext, (LocalesBuildTimeConfig) args[3], (HibernateValidatorBuildTimeConfig) args[4]));
    }
}
