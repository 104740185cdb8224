/*
 * A bean definition that builds SmallRyeHealthReporter by hand. It reads tuning values from config
 * with fixed defaults, selects sync and async health checks from the container by qualifier, and
 * wires four registries to one shared async check factory before calling initChecks. get returns
 * the single instance held by the active application context.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.AbstractHealthRegistry;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * The application-scoped SmallRyeHealthReporter that the health handlers look up. Its injection
 * points are filled as CDI would, then its @PostConstruct method runs.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean<SmallRyeHealthReporter> {

    @Override
    public String getIdentifier() {
        return "io.smallrye.health.SmallRyeHealthReporter";
    }

    @Override
    public Set<Type> getTypes() {
        // Only these two types match; a lookup by any other supertype of SmallRyeHealthReporter
        // does not find this bean.
        return Set.of(SmallRyeHealthReporter.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    @Override
    public Class<ApplicationScoped> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
        // The container and config are fetched once and reused for every field below.
        ArcContainer container = Arc.container();
        Config config = ConfigProvider.getConfig();
        AsyncHealthCheckFactory asyncHealthCheckFactory = new AsyncHealthCheckFactory();
        // Unset means rootCause; the string is taken as it is, without any check here.
        asyncHealthCheckFactory.uncheckedExceptionDataStyle = config
                .getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause");
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Context propagation stays off unless the key is set to true.
        reporter.contextPropagated = config.getOptionalValue("io.smallrye.health.context.propagation", Boolean.class)
                .orElse(false);
        // Four selects pick checks by the Liveness, Readiness, Wellness and Startup qualifiers,
        // and the fifth, with Any, selects every HealthCheck whatever its qualifier. The next five
        // lines repeat this pattern for AsyncHealthCheck.
        reporter.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.startupChecks = container.select(HealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
        reporter.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.asyncStartupChecks = container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
        reporter.beanManager = container.beanManager();
        // All four registries and the reporter share the one factory built above, so its exception
        // data style applies to each of them.
        reporter.livenessHealthRegistry = registry(new LivenessHealthRegistry(), asyncHealthCheckFactory);
        reporter.readinessHealthRegistry = registry(new ReadinessHealthRegistry(), asyncHealthCheckFactory);
        reporter.wellnessHealthRegistry = registry(new WellnessHealthRegistry(), asyncHealthCheckFactory);
        reporter.startupHealthRegistry = registry(new StartupHealthRegistry(), asyncHealthCheckFactory);
        // Unless the key is set, the empty-checks outcome is the string UP.
        reporter.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class)
                .orElse("UP");
        // Defaults to 60 seconds. A value that cannot be converted to Integer makes this call
        // throw, and the bean creation fails.
        reporter.timeoutSeconds = config.getOptionalValue("io.smallrye.health.timeout.seconds", Integer.class).orElse(60);
        reporter.asyncHealthCheckFactory = asyncHealthCheckFactory;
        // Called last, once every field is set, matching CDI's rule that @PostConstruct runs after
        // injection. Called earlier, it would see unset fields.
        reporter.initChecks();
        return reporter;
    }

    /**
     * Generic in the registry type so each caller gets its concrete registry back for its typed
     * field.
     */
    private static <R extends AbstractHealthRegistry> R registry(R registry, AsyncHealthCheckFactory factory) {
        registry.setAsyncHealthCheckFactory(factory);
        return registry;
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> creationalContext) {
        // The active application context calls create only once, so repeated lookups return the
        // same reporter.
        return ClientProxies.getApplicationScopedDelegate(Arc.container().getActiveContext(ApplicationScoped.class), this);
    }
}
