/*
 * Holds two key strings, clientPrivateKey and serverPublicKey, in a Data payload that implements
 * Serializable. Both strings are stored and returned exactly as set, with no parsing or
 * validation.
 */
package com.caldemex.xlzg.pub.net.response;

import java.io.Serializable;

public class XG_GetAppSecretKey_Model extends XG_Base_Model<XG_GetAppSecretKey_Model.Data> {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * renaming a field changes it and breaks reading instances that were serialized before the
     * change.
     */
    public static class Data implements Serializable {

        public String clientPrivateKey;
        public String serverPublicKey;

        public String getClientPrivateKey() {
            return clientPrivateKey;
        }

        public void setClientPrivateKey(String clientPrivateKey) {
            this.clientPrivateKey = clientPrivateKey;
        }

        public String getServerPublicKey() {
            return serverPublicKey;
        }

        public void setServerPublicKey(String serverPublicKey) {
            this.serverPublicKey = serverPublicKey;
        }
    }
}
