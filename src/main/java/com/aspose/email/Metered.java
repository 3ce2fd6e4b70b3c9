package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 Reports consumption details for metered licensing.
*/
public class Metered {


    /**
     Sets the metered key for metered billing.
     @param publicKey 
     @param privateKey 
    Example: <code>
    Metered m = new Metered();
    String publicKey = "*****";
    String privateKey = "*****";
    m.setMeteredKey(publicKey, privateKey);
    //get consumed quantity.
    System.out.println("Consumed quantity: " + m.getConsumptionQuantity());
    </code>
    */
    public void setMeteredKey(String publicKey, String privateKey) {
        try {
            if ((publicKey != null && privateKey != null) && (publicKey.length() != 0 && privateKey.length() != 0)) {
                LicenseManager meteredLicense = new LicenseManager();
                if (!meteredLicense.activate(publicKey, privateKey)) {
                    throw new Exception(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            throw new Exception(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     Gets aggregate consumed quantity for metered licensing.
     @return Consumption.
    Example: Please see Example section in SetMeteredKey method.
    */
    public static double getConsumptionQuantity() {
        try {
            return LicenseManager.getInstance().getPrice();
        } catch (Exception thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void reportBytesConsumed(long count) {
        double consumptionVal = count / (1024.0 * 1024.0);
        boolean suppressMessages = true;
        UsageTracker.getInstance().add(consumptionVal, suppressMessages);
    }

    static void reportStreamConsumption(Stream stream) {
        reportBytesConsumed(stream.getLength());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
