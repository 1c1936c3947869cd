// Stand-in for the Adjust SDK 4.x AdjustAttribution (see Adjust.java): the attribution's public
// fields, which the bundled SDK (com.callavan.AttributionManager) reads by name.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public Double costAmount;
    public String costCurrency;
    public String fbInstallReferrer;
}
