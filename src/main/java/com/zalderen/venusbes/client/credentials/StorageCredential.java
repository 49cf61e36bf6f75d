/*
 * Holds a user name and password, which job staging code writes into FTP or CDMI URLs.
 */
package com.zalderen.venusbes.client.credentials;

public interface StorageCredential {
    public void setUserName(String userName);
    public String getUserName();
    public void setPassword(String password);
    public String getPassword();
}
