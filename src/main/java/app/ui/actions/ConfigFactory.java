package app.ui.actions;

import de.dalrerex.sdk.barcode.configuration.BarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.BatchBarcodeScannerConfiguration;
import de.dalrerex.sdk.barcode.configuration.MultiBarcodeScanConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class holds three suppliers, selected by type: 0 is batch, 1 is single scan, and any other
 * value is multi scan. Each invoke() call builds a new configuration object.
 */
public final class ConfigFactory extends Lambda implements Function0 {
    public static final ConfigFactory BATCH_FACTORY = new ConfigFactory(0);
    public static final ConfigFactory SCANNER_FACTORY = new ConfigFactory(1);
    public static final ConfigFactory MULTI_FACTORY = new ConfigFactory(2);
    public final int type;

    public ConfigFactory(int i) {
        super(0);
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            return new BatchBarcodeScannerConfiguration();
        }
        if (i != 1) {
            return new MultiBarcodeScanConfiguration();
        }
        return new BarcodeScannerConfiguration();
    }
}
