/* Stand-in for the installer's panel API, which can't be had here. */
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IProfile {
    IOffering[] getInstalledOfferings();
}
