/* Stand-in for the installer's panel API, which can't be had here. */
package com.ibm.cic.common.core.model;

public interface IOffering {
    Identity getIdentity();

    interface Identity {
        String getId();
    }
}
