/*
 * Holds four strings set through setters, and its toString builds a name from the runtime type's
 * simple name under a fixed cryptography namespace prefix.
 */
package com.aspose.email.internal.hashing;

import com.aspose.email.internal.contracts.ObjectHelper;

public class AlgorithmName {
    private String algorithm;
    private String provider;
    private String parameters;
    private String mode;

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        // 46 is the code of '.', so the substring keeps what follows the last dot; a full name
        // ending in ".AlgorithmName" gives "System.Security.Cryptography.AlgorithmName".
        String className = ObjectHelper.typeOf(this).getFullName()
                .substring(ObjectHelper.typeOf(this).getFullName().lastIndexOf(46) + 1);

        StringBuilder buf = new StringBuilder("System.Security.Cryptography.");
        return buf.append(className).toString();
    }
}
