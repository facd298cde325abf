/* Stand-in for the installer's panel API, which can't be had here. */
package com.ibm.cic.agent.core.custompanel.api;

public final class TemplateConstants {
    public enum LabelStyle { BOLD, NONE, LINK }
}
