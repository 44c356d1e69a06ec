package com.talmefen.merchants.mode.bean;

/**
 * The latest app version from version; version_code is compared with the installed one,
 * uri is where the update is downloaded from.
 */
public class Version {
    /**
     * A missing version_code reads as 0, which is never above an installed version code.
     */
    private int version_code;
    private String uri;

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
