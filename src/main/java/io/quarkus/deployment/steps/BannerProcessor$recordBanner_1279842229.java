/*
 * Makes the startup banner supplier: a BannerRecorder turns fixed multi-line text and the runtime
 * banner configuration into a supplier, which is stored in the StartupContext under a string key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

	@Override
	public void deploy(final StartupContext startupContext) {
		
		startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");

		final Object[] results = new Object[2];

		deploy_0(startupContext, results);
		
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		
    // The config comes from a static field of the generated Config class, and it fills slot 1
    // before the recorder takes slot 0.
    results[1] = Config.BannerRuntimeConfig;
    results[0] = new BannerRecorder();
		String bannerText = "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
		BannerRuntimeConfig bannerConfig = (BannerRuntimeConfig) results[1];
		// The supplier is only created and stored here; nothing in this method prints the banner.
		Object bannerSupplier = ((BannerRecorder) results[0]).provideBannerSupplier(
				bannerText,
				bannerConfig);
		context.putValue("proxykey24", bannerSupplier);
	}
}
