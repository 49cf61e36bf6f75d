/*
 * Splits data-staging references into the parts a transfer needs. FTP and CDMI URLs become a
 * three-item list: the URL with its credentials removed, the user name and the password. A
 * semicolon-separated connection string becomes protocol, account name and account key.
 */
package com.zalderen.venusbes.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class DataStageParser {
    
    public static List<String> parseFTPReference(String ref) throws MalformedURLException {
        String uri = "";
        String username = "";
        String password = "";
        List<String> ftpRef = new ArrayList<String>(3); 
        URL source = new URL(ref);
        uri = ref.replace(source.getUserInfo()+"@", "");
        StringTokenizer st = new StringTokenizer(source.getUserInfo(), ":");
        username = st.nextToken();
        password = st.nextToken();
        ftpRef.add(0, uri);
        ftpRef.add(1, username);
        ftpRef.add(2, password);
        return ftpRef;
    }
    
    public static List<String> parseCDMIReference(String ref) throws MalformedURLException {
        String uri = "";
        String username = "";
        String password = "";
        List<String> cdmiRef = new ArrayList<String>(3); 
        // new URL accepts only schemes that have a registered handler, and throws
        // MalformedURLException for any other scheme.
        URL source = new URL(ref);
        uri = ref.replace(source.getUserInfo()+"@", "");
        StringTokenizer st = new StringTokenizer(source.getUserInfo(), ":");
        username = st.nextToken();
        password = st.nextToken();
        cdmiRef.add(0, uri);
        cdmiRef.add(1, username);
        cdmiRef.add(2, password);
        return cdmiRef;
    }
    
    public static List<String> parseAzureReference(String ref) {
        String endPointProtocol = "";
        String accountName = "";
        String accountKey = "";
        List<String> azureRef = new ArrayList<String>(3);
        // A connection string: DefaultEndpointsProtocol=...;AccountName=...;AccountKey=...
        // The key may itself end in '=', so each pair is split at its first '='.
        StringTokenizer st = new StringTokenizer(ref, ";");
        while (st.hasMoreTokens()) {
            String pair = st.nextToken();
            int eq = pair.indexOf('=');
            // With no '=', eq is -1, so name is empty and value is the whole pair, which matches
            // no name and is dropped. A repeated name keeps its last value.
            String name = pair.substring(0, eq < 0 ? 0 : eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (name.equals("DefaultEndpointsProtocol"))
                endPointProtocol = value;
            else if (name.equals("AccountName"))
                accountName = value;
            else if (name.equals("AccountKey"))
                accountKey = value;
        }
        azureRef.add(0, endPointProtocol);
        azureRef.add(1, accountName);
        azureRef.add(2, accountKey);
        return azureRef;
    }

}
