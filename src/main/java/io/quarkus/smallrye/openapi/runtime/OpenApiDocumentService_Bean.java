/*
 * A bean definition whose create method builds the document service from a supplier in
 * ArcRecorder's supplier map and the current config. Its get returns the one instance held by the
 * active application context.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.reflect.Type;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * The application-scoped OpenApiDocumentService that the /q/openapi handler looks up, built from
 * the OASFilter that the runtime synthetic-bean map holds and the configuration.
 */
public class OpenApiDocumentService_Bean implements InjectableBean<OpenApiDocumentService> {

    @Override
    public String getIdentifier() {
        return "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService";
    }

    @Override
    public Set<Type> getTypes() {
        // A lookup by OpenApiDocumentService, OpenApiDocumentHolder or Object matches this bean.
        return Set.of(OpenApiDocumentService.class, OpenApiDocumentHolder.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return OpenApiDocumentService.class;
    }

    @Override
    public Class<ApplicationScoped> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> creationalContext) {
        // The map entry has to be present when the bean is first created. The supplier is called
        // on each create, and its result is cast to OASFilter, so a null result passes straight
        // through.
        OASFilter autoSecurityFilter = (OASFilter) ArcRecorder.supplierMap
                .get("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c").get();
        return new OpenApiDocumentService(autoSecurityFilter, ConfigProvider.getConfig());
    }

    @Override
    public OpenApiDocumentService get(CreationalContext<OpenApiDocumentService> creationalContext) {
        // The active application context calls create only when it holds no instance yet, so all
        // callers share one service.
        return ClientProxies.getApplicationScopedDelegate(Arc.container().getActiveContext(ApplicationScoped.class), this);
    }
}
