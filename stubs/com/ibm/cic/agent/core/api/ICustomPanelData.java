/* Stand-in for the installer's panel API, which can't be had here. */
package com.ibm.cic.agent.core.api;

public interface ICustomPanelData {
    IProfile getProfile();
}
