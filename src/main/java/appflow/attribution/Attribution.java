package appflow.attribution;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Attribution {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public interface GetAttributionRequestOrBuilder
      extends
      // @@protoc_insertion_point(interface_extends:GetAttributionRequest)
      MessageLiteOrBuilder {

    /**
     * <code>string app_id = 1;</code>
     * @return The appId.
     */
    String getAppId();
    /**
     * <code>string app_id = 1;</code>
     * @return The bytes for appId.
     */
    ByteString getAppIdBytes();

    /**
     * <code>string advertiser_id = 2;</code>
     * @return The advertiserId.
     */
    String getAdvertiserId();
    /**
     * <code>string advertiser_id = 2;</code>
     * @return The bytes for advertiserId.
     */
    ByteString getAdvertiserIdBytes();

    /**
     * <code>string app_user_id = 3;</code>
     * @return The appUserId.
     */
    String getAppUserId();
    /**
     * <code>string app_user_id = 3;</code>
     * @return The bytes for appUserId.
     */
    ByteString getAppUserIdBytes();

    /**
     * <code>string attribution_source = 4;</code>
     * @return The attributionSource.
     */
    String getAttributionSource();
    /**
     * <code>string attribution_source = 4;</code>
     * @return The bytes for attributionSource.
     */
    ByteString getAttributionSourceBytes();

    /**
     * <code>string data = 5;</code>
     * @return The data.
     */
    String getData();
    /**
     * <code>string data = 5;</code>
     * @return The bytes for data.
     */
    ByteString getDataBytes();

    /**
     * <code>string network_user_id = 6;</code>
     * @return The networkUserId.
     */
    String getNetworkUserId();
    /**
     * <code>string network_user_id = 6;</code>
     * @return The bytes for networkUserId.
     */
    ByteString getNetworkUserIdBytes();

    /**
     * <code>string os = 7;</code>
     * @return The os.
     */
    String getOs();
    /**
     * <code>string os = 7;</code>
     * @return The bytes for os.
     */
    ByteString getOsBytes();

    /**
     * <code>string os_version = 8;</code>
     * @return The osVersion.
     */
    String getOsVersion();
    /**
     * <code>string os_version = 8;</code>
     * @return The bytes for osVersion.
     */
    ByteString getOsVersionBytes();

    /**
     * <code>string package_name = 9;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <code>string package_name = 9;</code>
     * @return The bytes for packageName.
     */
    ByteString getPackageNameBytes();

    /**
     * <code>string package_version = 10;</code>
     * @return The packageVersion.
     */
    String getPackageVersion();
    /**
     * <code>string package_version = 10;</code>
     * @return The bytes for packageVersion.
     */
    ByteString getPackageVersionBytes();

    /**
     * <code>string device_model = 11;</code>
     * @return The deviceModel.
     */
    String getDeviceModel();
    /**
     * <code>string device_model = 11;</code>
     * @return The bytes for deviceModel.
     */
    ByteString getDeviceModelBytes();

    /**
     * <code>string locale = 12;</code>
     * @return The locale.
     */
    String getLocale();
    /**
     * <code>string locale = 12;</code>
     * @return The bytes for locale.
     */
    ByteString getLocaleBytes();

    /**
     * <code>string time_zone_abv = 13;</code>
     * @return The timeZoneAbv.
     */
    String getTimeZoneAbv();
    /**
     * <code>string time_zone_abv = 13;</code>
     * @return The bytes for timeZoneAbv.
     */
    ByteString getTimeZoneAbvBytes();

    /**
     * <code>string time_zone = 14;</code>
     * @return The timeZone.
     */
    String getTimeZone();
    /**
     * <code>string time_zone = 14;</code>
     * @return The bytes for timeZone.
     */
    ByteString getTimeZoneBytes();

    /**
     * <code>string carrier = 15;</code>
     * @return The carrier.
     */
    String getCarrier();
    /**
     * <code>string carrier = 15;</code>
     * @return The bytes for carrier.
     */
    ByteString getCarrierBytes();

    /**
     * <code>string device_brand = 16;</code>
     * @return The deviceBrand.
     */
    String getDeviceBrand();
    /**
     * <code>string device_brand = 16;</code>
     * @return The bytes for deviceBrand.
     */
    ByteString getDeviceBrandBytes();

    /**
     * <code>string ad_event_id = 17;</code>
     * @return The adEventId.
     */
    String getAdEventId();
    /**
     * <code>string ad_event_id = 17;</code>
     * @return The bytes for adEventId.
     */
    ByteString getAdEventIdBytes();

    /**
     * <code>string acquisition_campaign = 18;</code>
     * @return The acquisitionCampaign.
     */
    String getAcquisitionCampaign();
    /**
     * <code>string acquisition_campaign = 18;</code>
     * @return The bytes for acquisitionCampaign.
     */
    ByteString getAcquisitionCampaignBytes();

    /**
     * <code>string device_id = 19;</code>
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * <code>string device_id = 19;</code>
     * @return The bytes for deviceId.
     */
    ByteString getDeviceIdBytes();
  }

  /**
   * Protobuf type {@code GetAttributionRequest}
   */
  public static final class GetAttributionRequest
      extends GeneratedMessageLite<
          GetAttributionRequest, GetAttributionRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:GetAttributionRequest)
      GetAttributionRequestOrBuilder {
    private GetAttributionRequest() {
      appId_ = "";
      advertiserId_ = "";
      appUserId_ = "";
      attributionSource_ = "";
      data_ = "";
      networkUserId_ = "";
      os_ = "";
      osVersion_ = "";
      packageName_ = "";
      packageVersion_ = "";
      deviceModel_ = "";
      locale_ = "";
      timeZoneAbv_ = "";
      timeZone_ = "";
      carrier_ = "";
      deviceBrand_ = "";
      adEventId_ = "";
      acquisitionCampaign_ = "";
      deviceId_ = "";
    }
    public static final int APP_ID_FIELD_NUMBER = 1;
    private String appId_;
    /**
     * <code>string app_id = 1;</code>
     * @return The appId.
     */
    @Override
    public String getAppId() {
      return appId_;
    }
    /**
     * <code>string app_id = 1;</code>
     * @return The bytes for appId.
     */
    @Override
    public ByteString getAppIdBytes() {
      return ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>string app_id = 1;</code>
     * @param value The appId to set.
     */
    private void setAppId(
        String value) {
      value.getClass();
  
      appId_ = value;
    }
    /**
     * <code>string app_id = 1;</code>
     */
    private void clearAppId() {

      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>string app_id = 1;</code>
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();
      
    }

    public static final int ADVERTISER_ID_FIELD_NUMBER = 2;
    private String advertiserId_;
    /**
     * <code>string advertiser_id = 2;</code>
     * @return The advertiserId.
     */
    @Override
    public String getAdvertiserId() {
      return advertiserId_;
    }
    /**
     * <code>string advertiser_id = 2;</code>
     * @return The bytes for advertiserId.
     */
    @Override
    public ByteString getAdvertiserIdBytes() {
      return ByteString.copyFromUtf8(advertiserId_);
    }
    /**
     * <code>string advertiser_id = 2;</code>
     * @param value The advertiserId to set.
     */
    private void setAdvertiserId(
        String value) {
      value.getClass();
  
      advertiserId_ = value;
    }
    /**
     * <code>string advertiser_id = 2;</code>
     */
    private void clearAdvertiserId() {

      advertiserId_ = getDefaultInstance().getAdvertiserId();
    }
    /**
     * <code>string advertiser_id = 2;</code>
     * @param value The bytes for advertiserId to set.
     */
    private void setAdvertiserIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      advertiserId_ = value.toStringUtf8();
      
    }

    public static final int APP_USER_ID_FIELD_NUMBER = 3;
    private String appUserId_;
    /**
     * <code>string app_user_id = 3;</code>
     * @return The appUserId.
     */
    @Override
    public String getAppUserId() {
      return appUserId_;
    }
    /**
     * <code>string app_user_id = 3;</code>
     * @return The bytes for appUserId.
     */
    @Override
    public ByteString getAppUserIdBytes() {
      return ByteString.copyFromUtf8(appUserId_);
    }
    /**
     * <code>string app_user_id = 3;</code>
     * @param value The appUserId to set.
     */
    private void setAppUserId(
        String value) {
      value.getClass();
  
      appUserId_ = value;
    }
    /**
     * <code>string app_user_id = 3;</code>
     */
    private void clearAppUserId() {

      appUserId_ = getDefaultInstance().getAppUserId();
    }
    /**
     * <code>string app_user_id = 3;</code>
     * @param value The bytes for appUserId to set.
     */
    private void setAppUserIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      appUserId_ = value.toStringUtf8();
      
    }

    public static final int ATTRIBUTION_SOURCE_FIELD_NUMBER = 4;
    private String attributionSource_;
    /**
     * <code>string attribution_source = 4;</code>
     * @return The attributionSource.
     */
    @Override
    public String getAttributionSource() {
      return attributionSource_;
    }
    /**
     * <code>string attribution_source = 4;</code>
     * @return The bytes for attributionSource.
     */
    @Override
    public ByteString getAttributionSourceBytes() {
      return ByteString.copyFromUtf8(attributionSource_);
    }
    /**
     * <code>string attribution_source = 4;</code>
     * @param value The attributionSource to set.
     */
    private void setAttributionSource(
        String value) {
      value.getClass();
  
      attributionSource_ = value;
    }
    /**
     * <code>string attribution_source = 4;</code>
     */
    private void clearAttributionSource() {

      attributionSource_ = getDefaultInstance().getAttributionSource();
    }
    /**
     * <code>string attribution_source = 4;</code>
     * @param value The bytes for attributionSource to set.
     */
    private void setAttributionSourceBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      attributionSource_ = value.toStringUtf8();
      
    }

    public static final int DATA_FIELD_NUMBER = 5;
    private String data_;
    /**
     * <code>string data = 5;</code>
     * @return The data.
     */
    @Override
    public String getData() {
      return data_;
    }
    /**
     * <code>string data = 5;</code>
     * @return The bytes for data.
     */
    @Override
    public ByteString getDataBytes() {
      return ByteString.copyFromUtf8(data_);
    }
    /**
     * <code>string data = 5;</code>
     * @param value The data to set.
     */
    private void setData(
        String value) {
      value.getClass();
  
      data_ = value;
    }
    /**
     * <code>string data = 5;</code>
     */
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }
    /**
     * <code>string data = 5;</code>
     * @param value The bytes for data to set.
     */
    private void setDataBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      data_ = value.toStringUtf8();
      
    }

    public static final int NETWORK_USER_ID_FIELD_NUMBER = 6;
    private String networkUserId_;
    /**
     * <code>string network_user_id = 6;</code>
     * @return The networkUserId.
     */
    @Override
    public String getNetworkUserId() {
      return networkUserId_;
    }
    /**
     * <code>string network_user_id = 6;</code>
     * @return The bytes for networkUserId.
     */
    @Override
    public ByteString getNetworkUserIdBytes() {
      return ByteString.copyFromUtf8(networkUserId_);
    }
    /**
     * <code>string network_user_id = 6;</code>
     * @param value The networkUserId to set.
     */
    private void setNetworkUserId(
        String value) {
      value.getClass();
  
      networkUserId_ = value;
    }
    /**
     * <code>string network_user_id = 6;</code>
     */
    private void clearNetworkUserId() {

      networkUserId_ = getDefaultInstance().getNetworkUserId();
    }
    /**
     * <code>string network_user_id = 6;</code>
     * @param value The bytes for networkUserId to set.
     */
    private void setNetworkUserIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      networkUserId_ = value.toStringUtf8();
      
    }

    public static final int OS_FIELD_NUMBER = 7;
    private String os_;
    /**
     * <code>string os = 7;</code>
     * @return The os.
     */
    @Override
    public String getOs() {
      return os_;
    }
    /**
     * <code>string os = 7;</code>
     * @return The bytes for os.
     */
    @Override
    public ByteString getOsBytes() {
      return ByteString.copyFromUtf8(os_);
    }
    /**
     * <code>string os = 7;</code>
     * @param value The os to set.
     */
    private void setOs(
        String value) {
      value.getClass();
  
      os_ = value;
    }
    /**
     * <code>string os = 7;</code>
     */
    private void clearOs() {

      os_ = getDefaultInstance().getOs();
    }
    /**
     * <code>string os = 7;</code>
     * @param value The bytes for os to set.
     */
    private void setOsBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      os_ = value.toStringUtf8();
      
    }

    public static final int OS_VERSION_FIELD_NUMBER = 8;
    private String osVersion_;
    /**
     * <code>string os_version = 8;</code>
     * @return The osVersion.
     */
    @Override
    public String getOsVersion() {
      return osVersion_;
    }
    /**
     * <code>string os_version = 8;</code>
     * @return The bytes for osVersion.
     */
    @Override
    public ByteString getOsVersionBytes() {
      return ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <code>string os_version = 8;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
        String value) {
      value.getClass();
  
      osVersion_ = value;
    }
    /**
     * <code>string os_version = 8;</code>
     */
    private void clearOsVersion() {

      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <code>string os_version = 8;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
      
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 9;
    private String packageName_;
    /**
     * <code>string package_name = 9;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
      return packageName_;
    }
    /**
     * <code>string package_name = 9;</code>
     * @return The bytes for packageName.
     */
    @Override
    public ByteString getPackageNameBytes() {
      return ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>string package_name = 9;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
        String value) {
      value.getClass();
  
      packageName_ = value;
    }
    /**
     * <code>string package_name = 9;</code>
     */
    private void clearPackageName() {

      packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <code>string package_name = 9;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      packageName_ = value.toStringUtf8();
      
    }

    public static final int PACKAGE_VERSION_FIELD_NUMBER = 10;
    private String packageVersion_;
    /**
     * <code>string package_version = 10;</code>
     * @return The packageVersion.
     */
    @Override
    public String getPackageVersion() {
      return packageVersion_;
    }
    /**
     * <code>string package_version = 10;</code>
     * @return The bytes for packageVersion.
     */
    @Override
    public ByteString getPackageVersionBytes() {
      return ByteString.copyFromUtf8(packageVersion_);
    }
    /**
     * <code>string package_version = 10;</code>
     * @param value The packageVersion to set.
     */
    private void setPackageVersion(
        String value) {
      value.getClass();
  
      packageVersion_ = value;
    }
    /**
     * <code>string package_version = 10;</code>
     */
    private void clearPackageVersion() {

      packageVersion_ = getDefaultInstance().getPackageVersion();
    }
    /**
     * <code>string package_version = 10;</code>
     * @param value The bytes for packageVersion to set.
     */
    private void setPackageVersionBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      packageVersion_ = value.toStringUtf8();
      
    }

    public static final int DEVICE_MODEL_FIELD_NUMBER = 11;
    private String deviceModel_;
    /**
     * <code>string device_model = 11;</code>
     * @return The deviceModel.
     */
    @Override
    public String getDeviceModel() {
      return deviceModel_;
    }
    /**
     * <code>string device_model = 11;</code>
     * @return The bytes for deviceModel.
     */
    @Override
    public ByteString getDeviceModelBytes() {
      return ByteString.copyFromUtf8(deviceModel_);
    }
    /**
     * <code>string device_model = 11;</code>
     * @param value The deviceModel to set.
     */
    private void setDeviceModel(
        String value) {
      value.getClass();
  
      deviceModel_ = value;
    }
    /**
     * <code>string device_model = 11;</code>
     */
    private void clearDeviceModel() {

      deviceModel_ = getDefaultInstance().getDeviceModel();
    }
    /**
     * <code>string device_model = 11;</code>
     * @param value The bytes for deviceModel to set.
     */
    private void setDeviceModelBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      deviceModel_ = value.toStringUtf8();
      
    }

    public static final int LOCALE_FIELD_NUMBER = 12;
    private String locale_;
    /**
     * <code>string locale = 12;</code>
     * @return The locale.
     */
    @Override
    public String getLocale() {
      return locale_;
    }
    /**
     * <code>string locale = 12;</code>
     * @return The bytes for locale.
     */
    @Override
    public ByteString getLocaleBytes() {
      return ByteString.copyFromUtf8(locale_);
    }
    /**
     * <code>string locale = 12;</code>
     * @param value The locale to set.
     */
    private void setLocale(
        String value) {
      value.getClass();
  
      locale_ = value;
    }
    /**
     * <code>string locale = 12;</code>
     */
    private void clearLocale() {

      locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>string locale = 12;</code>
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      locale_ = value.toStringUtf8();
      
    }

    public static final int TIME_ZONE_ABV_FIELD_NUMBER = 13;
    private String timeZoneAbv_;
    /**
     * <code>string time_zone_abv = 13;</code>
     * @return The timeZoneAbv.
     */
    @Override
    public String getTimeZoneAbv() {
      return timeZoneAbv_;
    }
    /**
     * <code>string time_zone_abv = 13;</code>
     * @return The bytes for timeZoneAbv.
     */
    @Override
    public ByteString getTimeZoneAbvBytes() {
      return ByteString.copyFromUtf8(timeZoneAbv_);
    }
    /**
     * <code>string time_zone_abv = 13;</code>
     * @param value The timeZoneAbv to set.
     */
    private void setTimeZoneAbv(
        String value) {
      value.getClass();
  
      timeZoneAbv_ = value;
    }
    /**
     * <code>string time_zone_abv = 13;</code>
     */
    private void clearTimeZoneAbv() {

      timeZoneAbv_ = getDefaultInstance().getTimeZoneAbv();
    }
    /**
     * <code>string time_zone_abv = 13;</code>
     * @param value The bytes for timeZoneAbv to set.
     */
    private void setTimeZoneAbvBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      timeZoneAbv_ = value.toStringUtf8();
      
    }

    public static final int TIME_ZONE_FIELD_NUMBER = 14;
    private String timeZone_;
    /**
     * <code>string time_zone = 14;</code>
     * @return The timeZone.
     */
    @Override
    public String getTimeZone() {
      return timeZone_;
    }
    /**
     * <code>string time_zone = 14;</code>
     * @return The bytes for timeZone.
     */
    @Override
    public ByteString getTimeZoneBytes() {
      return ByteString.copyFromUtf8(timeZone_);
    }
    /**
     * <code>string time_zone = 14;</code>
     * @param value The timeZone to set.
     */
    private void setTimeZone(
        String value) {
      value.getClass();
  
      timeZone_ = value;
    }
    /**
     * <code>string time_zone = 14;</code>
     */
    private void clearTimeZone() {

      timeZone_ = getDefaultInstance().getTimeZone();
    }
    /**
     * <code>string time_zone = 14;</code>
     * @param value The bytes for timeZone to set.
     */
    private void setTimeZoneBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      timeZone_ = value.toStringUtf8();
      
    }

    public static final int CARRIER_FIELD_NUMBER = 15;
    private String carrier_;
    /**
     * <code>string carrier = 15;</code>
     * @return The carrier.
     */
    @Override
    public String getCarrier() {
      return carrier_;
    }
    /**
     * <code>string carrier = 15;</code>
     * @return The bytes for carrier.
     */
    @Override
    public ByteString getCarrierBytes() {
      return ByteString.copyFromUtf8(carrier_);
    }
    /**
     * <code>string carrier = 15;</code>
     * @param value The carrier to set.
     */
    private void setCarrier(
        String value) {
      value.getClass();
  
      carrier_ = value;
    }
    /**
     * <code>string carrier = 15;</code>
     */
    private void clearCarrier() {

      carrier_ = getDefaultInstance().getCarrier();
    }
    /**
     * <code>string carrier = 15;</code>
     * @param value The bytes for carrier to set.
     */
    private void setCarrierBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      carrier_ = value.toStringUtf8();
      
    }

    public static final int DEVICE_BRAND_FIELD_NUMBER = 16;
    private String deviceBrand_;
    /**
     * <code>string device_brand = 16;</code>
     * @return The deviceBrand.
     */
    @Override
    public String getDeviceBrand() {
      return deviceBrand_;
    }
    /**
     * <code>string device_brand = 16;</code>
     * @return The bytes for deviceBrand.
     */
    @Override
    public ByteString getDeviceBrandBytes() {
      return ByteString.copyFromUtf8(deviceBrand_);
    }
    /**
     * <code>string device_brand = 16;</code>
     * @param value The deviceBrand to set.
     */
    private void setDeviceBrand(
        String value) {
      value.getClass();
  
      deviceBrand_ = value;
    }
    /**
     * <code>string device_brand = 16;</code>
     */
    private void clearDeviceBrand() {

      deviceBrand_ = getDefaultInstance().getDeviceBrand();
    }
    /**
     * <code>string device_brand = 16;</code>
     * @param value The bytes for deviceBrand to set.
     */
    private void setDeviceBrandBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      deviceBrand_ = value.toStringUtf8();
      
    }

    public static final int AD_EVENT_ID_FIELD_NUMBER = 17;
    private String adEventId_;
    /**
     * <code>string ad_event_id = 17;</code>
     * @return The adEventId.
     */
    @Override
    public String getAdEventId() {
      return adEventId_;
    }
    /**
     * <code>string ad_event_id = 17;</code>
     * @return The bytes for adEventId.
     */
    @Override
    public ByteString getAdEventIdBytes() {
      return ByteString.copyFromUtf8(adEventId_);
    }
    /**
     * <code>string ad_event_id = 17;</code>
     * @param value The adEventId to set.
     */
    private void setAdEventId(
        String value) {
      value.getClass();
  
      adEventId_ = value;
    }
    /**
     * <code>string ad_event_id = 17;</code>
     */
    private void clearAdEventId() {

      adEventId_ = getDefaultInstance().getAdEventId();
    }
    /**
     * <code>string ad_event_id = 17;</code>
     * @param value The bytes for adEventId to set.
     */
    private void setAdEventIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      adEventId_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_CAMPAIGN_FIELD_NUMBER = 18;
    private String acquisitionCampaign_;
    /**
     * <code>string acquisition_campaign = 18;</code>
     * @return The acquisitionCampaign.
     */
    @Override
    public String getAcquisitionCampaign() {
      return acquisitionCampaign_;
    }
    /**
     * <code>string acquisition_campaign = 18;</code>
     * @return The bytes for acquisitionCampaign.
     */
    @Override
    public ByteString getAcquisitionCampaignBytes() {
      return ByteString.copyFromUtf8(acquisitionCampaign_);
    }
    /**
     * <code>string acquisition_campaign = 18;</code>
     * @param value The acquisitionCampaign to set.
     */
    private void setAcquisitionCampaign(
        String value) {
      value.getClass();
  
      acquisitionCampaign_ = value;
    }
    /**
     * <code>string acquisition_campaign = 18;</code>
     */
    private void clearAcquisitionCampaign() {

      acquisitionCampaign_ = getDefaultInstance().getAcquisitionCampaign();
    }
    /**
     * <code>string acquisition_campaign = 18;</code>
     * @param value The bytes for acquisitionCampaign to set.
     */
    private void setAcquisitionCampaignBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionCampaign_ = value.toStringUtf8();
      
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 19;
    private String deviceId_;
    /**
     * <code>string device_id = 19;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string device_id = 19;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public ByteString getDeviceIdBytes() {
      return ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 19;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string device_id = 19;</code>
     */
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 19;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
      
    }

    public static GetAttributionRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAttributionRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttributionRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAttributionRequest parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttributionRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAttributionRequest parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttributionRequest parseFrom(java.io.InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAttributionRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAttributionRequest parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAttributionRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAttributionRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAttributionRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetAttributionRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetAttributionRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetAttributionRequest, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetAttributionRequest)
        GetAttributionRequestOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string app_id = 1;</code>
       * @return The appId.
       */
      @Override
      public String getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>string app_id = 1;</code>
       * @return The bytes for appId.
       */
      @Override
      public ByteString getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <code>string app_id = 1;</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(
          String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>string app_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <code>string app_id = 1;</code>
       * @param value The bytes for appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <code>string advertiser_id = 2;</code>
       * @return The advertiserId.
       */
      @Override
      public String getAdvertiserId() {
        return instance.getAdvertiserId();
      }
      /**
       * <code>string advertiser_id = 2;</code>
       * @return The bytes for advertiserId.
       */
      @Override
      public ByteString getAdvertiserIdBytes() {
        return instance.getAdvertiserIdBytes();
      }
      /**
       * <code>string advertiser_id = 2;</code>
       * @param value The advertiserId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertiserId(
          String value) {
        copyOnWrite();
        instance.setAdvertiserId(value);
        return this;
      }
      /**
       * <code>string advertiser_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdvertiserId() {
        copyOnWrite();
        instance.clearAdvertiserId();
        return this;
      }
      /**
       * <code>string advertiser_id = 2;</code>
       * @param value The bytes for advertiserId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertiserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAdvertiserIdBytes(value);
        return this;
      }

      /**
       * <code>string app_user_id = 3;</code>
       * @return The appUserId.
       */
      @Override
      public String getAppUserId() {
        return instance.getAppUserId();
      }
      /**
       * <code>string app_user_id = 3;</code>
       * @return The bytes for appUserId.
       */
      @Override
      public ByteString getAppUserIdBytes() {
        return instance.getAppUserIdBytes();
      }
      /**
       * <code>string app_user_id = 3;</code>
       * @param value The appUserId to set.
       * @return This builder for chaining.
       */
      public Builder setAppUserId(
          String value) {
        copyOnWrite();
        instance.setAppUserId(value);
        return this;
      }
      /**
       * <code>string app_user_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppUserId() {
        copyOnWrite();
        instance.clearAppUserId();
        return this;
      }
      /**
       * <code>string app_user_id = 3;</code>
       * @param value The bytes for appUserId to set.
       * @return This builder for chaining.
       */
      public Builder setAppUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppUserIdBytes(value);
        return this;
      }

      /**
       * <code>string attribution_source = 4;</code>
       * @return The attributionSource.
       */
      @Override
      public String getAttributionSource() {
        return instance.getAttributionSource();
      }
      /**
       * <code>string attribution_source = 4;</code>
       * @return The bytes for attributionSource.
       */
      @Override
      public ByteString getAttributionSourceBytes() {
        return instance.getAttributionSourceBytes();
      }
      /**
       * <code>string attribution_source = 4;</code>
       * @param value The attributionSource to set.
       * @return This builder for chaining.
       */
      public Builder setAttributionSource(
          String value) {
        copyOnWrite();
        instance.setAttributionSource(value);
        return this;
      }
      /**
       * <code>string attribution_source = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAttributionSource() {
        copyOnWrite();
        instance.clearAttributionSource();
        return this;
      }
      /**
       * <code>string attribution_source = 4;</code>
       * @param value The bytes for attributionSource to set.
       * @return This builder for chaining.
       */
      public Builder setAttributionSourceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAttributionSourceBytes(value);
        return this;
      }

      /**
       * <code>string data = 5;</code>
       * @return The data.
       */
      @Override
      public String getData() {
        return instance.getData();
      }
      /**
       * <code>string data = 5;</code>
       * @return The bytes for data.
       */
      @Override
      public ByteString getDataBytes() {
        return instance.getDataBytes();
      }
      /**
       * <code>string data = 5;</code>
       * @param value The data to set.
       * @return This builder for chaining.
       */
      public Builder setData(
          String value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>string data = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      /**
       * <code>string data = 5;</code>
       * @param value The bytes for data to set.
       * @return This builder for chaining.
       */
      public Builder setDataBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDataBytes(value);
        return this;
      }

      /**
       * <code>string network_user_id = 6;</code>
       * @return The networkUserId.
       */
      @Override
      public String getNetworkUserId() {
        return instance.getNetworkUserId();
      }
      /**
       * <code>string network_user_id = 6;</code>
       * @return The bytes for networkUserId.
       */
      @Override
      public ByteString getNetworkUserIdBytes() {
        return instance.getNetworkUserIdBytes();
      }
      /**
       * <code>string network_user_id = 6;</code>
       * @param value The networkUserId to set.
       * @return This builder for chaining.
       */
      public Builder setNetworkUserId(
          String value) {
        copyOnWrite();
        instance.setNetworkUserId(value);
        return this;
      }
      /**
       * <code>string network_user_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearNetworkUserId() {
        copyOnWrite();
        instance.clearNetworkUserId();
        return this;
      }
      /**
       * <code>string network_user_id = 6;</code>
       * @param value The bytes for networkUserId to set.
       * @return This builder for chaining.
       */
      public Builder setNetworkUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNetworkUserIdBytes(value);
        return this;
      }

      /**
       * <code>string os = 7;</code>
       * @return The os.
       */
      @Override
      public String getOs() {
        return instance.getOs();
      }
      /**
       * <code>string os = 7;</code>
       * @return The bytes for os.
       */
      @Override
      public ByteString getOsBytes() {
        return instance.getOsBytes();
      }
      /**
       * <code>string os = 7;</code>
       * @param value The os to set.
       * @return This builder for chaining.
       */
      public Builder setOs(
          String value) {
        copyOnWrite();
        instance.setOs(value);
        return this;
      }
      /**
       * <code>string os = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }
      /**
       * <code>string os = 7;</code>
       * @param value The bytes for os to set.
       * @return This builder for chaining.
       */
      public Builder setOsBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOsBytes(value);
        return this;
      }

      /**
       * <code>string os_version = 8;</code>
       * @return The osVersion.
       */
      @Override
      public String getOsVersion() {
        return instance.getOsVersion();
      }
      /**
       * <code>string os_version = 8;</code>
       * @return The bytes for osVersion.
       */
      @Override
      public ByteString getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      /**
       * <code>string os_version = 8;</code>
       * @param value The osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersion(
          String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      /**
       * <code>string os_version = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      /**
       * <code>string os_version = 8;</code>
       * @param value The bytes for osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * <code>string package_name = 9;</code>
       * @return The packageName.
       */
      @Override
      public String getPackageName() {
        return instance.getPackageName();
      }
      /**
       * <code>string package_name = 9;</code>
       * @return The bytes for packageName.
       */
      @Override
      public ByteString getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      /**
       * <code>string package_name = 9;</code>
       * @param value The packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageName(
          String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      /**
       * <code>string package_name = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      /**
       * <code>string package_name = 9;</code>
       * @param value The bytes for packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      /**
       * <code>string package_version = 10;</code>
       * @return The packageVersion.
       */
      @Override
      public String getPackageVersion() {
        return instance.getPackageVersion();
      }
      /**
       * <code>string package_version = 10;</code>
       * @return The bytes for packageVersion.
       */
      @Override
      public ByteString getPackageVersionBytes() {
        return instance.getPackageVersionBytes();
      }
      /**
       * <code>string package_version = 10;</code>
       * @param value The packageVersion to set.
       * @return This builder for chaining.
       */
      public Builder setPackageVersion(
          String value) {
        copyOnWrite();
        instance.setPackageVersion(value);
        return this;
      }
      /**
       * <code>string package_version = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearPackageVersion() {
        copyOnWrite();
        instance.clearPackageVersion();
        return this;
      }
      /**
       * <code>string package_version = 10;</code>
       * @param value The bytes for packageVersion to set.
       * @return This builder for chaining.
       */
      public Builder setPackageVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPackageVersionBytes(value);
        return this;
      }

      /**
       * <code>string device_model = 11;</code>
       * @return The deviceModel.
       */
      @Override
      public String getDeviceModel() {
        return instance.getDeviceModel();
      }
      /**
       * <code>string device_model = 11;</code>
       * @return The bytes for deviceModel.
       */
      @Override
      public ByteString getDeviceModelBytes() {
        return instance.getDeviceModelBytes();
      }
      /**
       * <code>string device_model = 11;</code>
       * @param value The deviceModel to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceModel(
          String value) {
        copyOnWrite();
        instance.setDeviceModel(value);
        return this;
      }
      /**
       * <code>string device_model = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceModel() {
        copyOnWrite();
        instance.clearDeviceModel();
        return this;
      }
      /**
       * <code>string device_model = 11;</code>
       * @param value The bytes for deviceModel to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceModelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceModelBytes(value);
        return this;
      }

      /**
       * <code>string locale = 12;</code>
       * @return The locale.
       */
      @Override
      public String getLocale() {
        return instance.getLocale();
      }
      /**
       * <code>string locale = 12;</code>
       * @return The bytes for locale.
       */
      @Override
      public ByteString getLocaleBytes() {
        return instance.getLocaleBytes();
      }
      /**
       * <code>string locale = 12;</code>
       * @param value The locale to set.
       * @return This builder for chaining.
       */
      public Builder setLocale(
          String value) {
        copyOnWrite();
        instance.setLocale(value);
        return this;
      }
      /**
       * <code>string locale = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearLocale() {
        copyOnWrite();
        instance.clearLocale();
        return this;
      }
      /**
       * <code>string locale = 12;</code>
       * @param value The bytes for locale to set.
       * @return This builder for chaining.
       */
      public Builder setLocaleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLocaleBytes(value);
        return this;
      }

      /**
       * <code>string time_zone_abv = 13;</code>
       * @return The timeZoneAbv.
       */
      @Override
      public String getTimeZoneAbv() {
        return instance.getTimeZoneAbv();
      }
      /**
       * <code>string time_zone_abv = 13;</code>
       * @return The bytes for timeZoneAbv.
       */
      @Override
      public ByteString getTimeZoneAbvBytes() {
        return instance.getTimeZoneAbvBytes();
      }
      /**
       * <code>string time_zone_abv = 13;</code>
       * @param value The timeZoneAbv to set.
       * @return This builder for chaining.
       */
      public Builder setTimeZoneAbv(
          String value) {
        copyOnWrite();
        instance.setTimeZoneAbv(value);
        return this;
      }
      /**
       * <code>string time_zone_abv = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimeZoneAbv() {
        copyOnWrite();
        instance.clearTimeZoneAbv();
        return this;
      }
      /**
       * <code>string time_zone_abv = 13;</code>
       * @param value The bytes for timeZoneAbv to set.
       * @return This builder for chaining.
       */
      public Builder setTimeZoneAbvBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTimeZoneAbvBytes(value);
        return this;
      }

      /**
       * <code>string time_zone = 14;</code>
       * @return The timeZone.
       */
      @Override
      public String getTimeZone() {
        return instance.getTimeZone();
      }
      /**
       * <code>string time_zone = 14;</code>
       * @return The bytes for timeZone.
       */
      @Override
      public ByteString getTimeZoneBytes() {
        return instance.getTimeZoneBytes();
      }
      /**
       * <code>string time_zone = 14;</code>
       * @param value The timeZone to set.
       * @return This builder for chaining.
       */
      public Builder setTimeZone(
          String value) {
        copyOnWrite();
        instance.setTimeZone(value);
        return this;
      }
      /**
       * <code>string time_zone = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimeZone() {
        copyOnWrite();
        instance.clearTimeZone();
        return this;
      }
      /**
       * <code>string time_zone = 14;</code>
       * @param value The bytes for timeZone to set.
       * @return This builder for chaining.
       */
      public Builder setTimeZoneBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTimeZoneBytes(value);
        return this;
      }

      /**
       * <code>string carrier = 15;</code>
       * @return The carrier.
       */
      @Override
      public String getCarrier() {
        return instance.getCarrier();
      }
      /**
       * <code>string carrier = 15;</code>
       * @return The bytes for carrier.
       */
      @Override
      public ByteString getCarrierBytes() {
        return instance.getCarrierBytes();
      }
      /**
       * <code>string carrier = 15;</code>
       * @param value The carrier to set.
       * @return This builder for chaining.
       */
      public Builder setCarrier(
          String value) {
        copyOnWrite();
        instance.setCarrier(value);
        return this;
      }
      /**
       * <code>string carrier = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearCarrier() {
        copyOnWrite();
        instance.clearCarrier();
        return this;
      }
      /**
       * <code>string carrier = 15;</code>
       * @param value The bytes for carrier to set.
       * @return This builder for chaining.
       */
      public Builder setCarrierBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCarrierBytes(value);
        return this;
      }

      /**
       * <code>string device_brand = 16;</code>
       * @return The deviceBrand.
       */
      @Override
      public String getDeviceBrand() {
        return instance.getDeviceBrand();
      }
      /**
       * <code>string device_brand = 16;</code>
       * @return The bytes for deviceBrand.
       */
      @Override
      public ByteString getDeviceBrandBytes() {
        return instance.getDeviceBrandBytes();
      }
      /**
       * <code>string device_brand = 16;</code>
       * @param value The deviceBrand to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceBrand(
          String value) {
        copyOnWrite();
        instance.setDeviceBrand(value);
        return this;
      }
      /**
       * <code>string device_brand = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceBrand() {
        copyOnWrite();
        instance.clearDeviceBrand();
        return this;
      }
      /**
       * <code>string device_brand = 16;</code>
       * @param value The bytes for deviceBrand to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceBrandBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceBrandBytes(value);
        return this;
      }

      /**
       * <code>string ad_event_id = 17;</code>
       * @return The adEventId.
       */
      @Override
      public String getAdEventId() {
        return instance.getAdEventId();
      }
      /**
       * <code>string ad_event_id = 17;</code>
       * @return The bytes for adEventId.
       */
      @Override
      public ByteString getAdEventIdBytes() {
        return instance.getAdEventIdBytes();
      }
      /**
       * <code>string ad_event_id = 17;</code>
       * @param value The adEventId to set.
       * @return This builder for chaining.
       */
      public Builder setAdEventId(
          String value) {
        copyOnWrite();
        instance.setAdEventId(value);
        return this;
      }
      /**
       * <code>string ad_event_id = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdEventId() {
        copyOnWrite();
        instance.clearAdEventId();
        return this;
      }
      /**
       * <code>string ad_event_id = 17;</code>
       * @param value The bytes for adEventId to set.
       * @return This builder for chaining.
       */
      public Builder setAdEventIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAdEventIdBytes(value);
        return this;
      }

      /**
       * <code>string acquisition_campaign = 18;</code>
       * @return The acquisitionCampaign.
       */
      @Override
      public String getAcquisitionCampaign() {
        return instance.getAcquisitionCampaign();
      }
      /**
       * <code>string acquisition_campaign = 18;</code>
       * @return The bytes for acquisitionCampaign.
       */
      @Override
      public ByteString getAcquisitionCampaignBytes() {
        return instance.getAcquisitionCampaignBytes();
      }
      /**
       * <code>string acquisition_campaign = 18;</code>
       * @param value The acquisitionCampaign to set.
       * @return This builder for chaining.
       */
      public Builder setAcquisitionCampaign(
          String value) {
        copyOnWrite();
        instance.setAcquisitionCampaign(value);
        return this;
      }
      /**
       * <code>string acquisition_campaign = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearAcquisitionCampaign() {
        copyOnWrite();
        instance.clearAcquisitionCampaign();
        return this;
      }
      /**
       * <code>string acquisition_campaign = 18;</code>
       * @param value The bytes for acquisitionCampaign to set.
       * @return This builder for chaining.
       */
      public Builder setAcquisitionCampaignBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionCampaignBytes(value);
        return this;
      }

      /**
       * <code>string device_id = 19;</code>
       * @return The deviceId.
       */
      @Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string device_id = 19;</code>
       * @return The bytes for deviceId.
       */
      @Override
      public ByteString getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string device_id = 19;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string device_id = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string device_id = 19;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GetAttributionRequest)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetAttributionRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appId_",
              "advertiserId_",
              "appUserId_",
              "attributionSource_",
              "data_",
              "networkUserId_",
              "os_",
              "osVersion_",
              "packageName_",
              "packageVersion_",
              "deviceModel_",
              "locale_",
              "timeZoneAbv_",
              "timeZone_",
              "carrier_",
              "deviceBrand_",
              "adEventId_",
              "acquisitionCampaign_",
              "deviceId_",
            };
            String info =
                "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u0208\u0002"
                    + "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208"
                    + "\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010"
                    + "\u0208\u0011\u0208\u0012\u0208\u0013\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetAttributionRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GetAttributionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetAttributionRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetAttributionRequest)
    private static final GetAttributionRequest DEFAULT_INSTANCE;
    static {
      GetAttributionRequest defaultInstance = new GetAttributionRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetAttributionRequest.class, defaultInstance);
    }

    public static GetAttributionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetAttributionRequest> PARSER;

    public static Parser<GetAttributionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetAttributionResponseOrBuilder
      extends
      // @@protoc_insertion_point(interface_extends:GetAttributionResponse)
      MessageLiteOrBuilder {

    /**
     * <code>string app_id = 1;</code>
     * @return The appId.
     */
    String getAppId();
    /**
     * <code>string app_id = 1;</code>
     * @return The bytes for appId.
     */
    ByteString getAppIdBytes();

    /**
     * <code>string advertiser_id = 2;</code>
     * @return The advertiserId.
     */
    String getAdvertiserId();
    /**
     * <code>string advertiser_id = 2;</code>
     * @return The bytes for advertiserId.
     */
    ByteString getAdvertiserIdBytes();

    /**
     * <code>string app_user_id = 3;</code>
     * @return The appUserId.
     */
    String getAppUserId();
    /**
     * <code>string app_user_id = 3;</code>
     * @return The bytes for appUserId.
     */
    ByteString getAppUserIdBytes();

    /**
     * <code>string attribution_source = 4;</code>
     * @return The attributionSource.
     */
    String getAttributionSource();
    /**
     * <code>string attribution_source = 4;</code>
     * @return The bytes for attributionSource.
     */
    ByteString getAttributionSourceBytes();

    /**
     * <code>string acquisition_source = 5;</code>
     * @return The acquisitionSource.
     */
    String getAcquisitionSource();
    /**
     * <code>string acquisition_source = 5;</code>
     * @return The bytes for acquisitionSource.
     */
    ByteString getAcquisitionSourceBytes();

    /**
     * <code>string acquisition_campaign = 6;</code>
     * @return The acquisitionCampaign.
     */
    String getAcquisitionCampaign();
    /**
     * <code>string acquisition_campaign = 6;</code>
     * @return The bytes for acquisitionCampaign.
     */
    ByteString getAcquisitionCampaignBytes();

    /**
     * <code>string acquisition_lander = 7;</code>
     * @return The acquisitionLander.
     */
    String getAcquisitionLander();
    /**
     * <code>string acquisition_lander = 7;</code>
     * @return The bytes for acquisitionLander.
     */
    ByteString getAcquisitionLanderBytes();

    /**
     * <code>string acquisition_country = 8;</code>
     * @return The acquisitionCountry.
     */
    String getAcquisitionCountry();
    /**
     * <code>string acquisition_country = 8;</code>
     * @return The bytes for acquisitionCountry.
     */
    ByteString getAcquisitionCountryBytes();

    /**
     * <code>string acquisition_var1 = 9;</code>
     * @return The acquisitionVar1.
     */
    String getAcquisitionVar1();
    /**
     * <code>string acquisition_var1 = 9;</code>
     * @return The bytes for acquisitionVar1.
     */
    ByteString getAcquisitionVar1Bytes();

    /**
     * <code>string acquisition_var2 = 10;</code>
     * @return The acquisitionVar2.
     */
    String getAcquisitionVar2();
    /**
     * <code>string acquisition_var2 = 10;</code>
     * @return The bytes for acquisitionVar2.
     */
    ByteString getAcquisitionVar2Bytes();

    /**
     * <code>string acquisition_var3 = 11;</code>
     * @return The acquisitionVar3.
     */
    String getAcquisitionVar3();
    /**
     * <code>string acquisition_var3 = 11;</code>
     * @return The bytes for acquisitionVar3.
     */
    ByteString getAcquisitionVar3Bytes();

    /**
     * <code>string ad_event_id = 12;</code>
     * @return The adEventId.
     */
    String getAdEventId();
    /**
     * <code>string ad_event_id = 12;</code>
     * @return The bytes for adEventId.
     */
    ByteString getAdEventIdBytes();

    /**
     * <code>string tracker_id = 13;</code>
     * @return The trackerId.
     */
    String getTrackerId();
    /**
     * <code>string tracker_id = 13;</code>
     * @return The bytes for trackerId.
     */
    ByteString getTrackerIdBytes();

    /**
     * <code>int64 click_time = 14;</code>
     * @return The clickTime.
     */
    long getClickTime();
  }

  /**
   * Protobuf type {@code GetAttributionResponse}
   */
  public static final class GetAttributionResponse
      extends GeneratedMessageLite<
          GetAttributionResponse, GetAttributionResponse.GetAttributionResponseBuilder>
          implements
          GetAttributionResponseOrBuilder {
    private GetAttributionResponse() {
      appId_ = "";
      advertiserId_ = "";
      appUserId_ = "";
      attributionSource_ = "";
      acquisitionSource_ = "";
      acquisitionCampaign_ = "";
      acquisitionLander_ = "";
      acquisitionCountry_ = "";
      acquisitionVar1_ = "";
      acquisitionVar2_ = "";
      acquisitionVar3_ = "";
      adEventId_ = "";
      trackerId_ = "";
    }
    public static final int APP_ID_FIELD_NUMBER = 1;
    private String appId_;
    /**
     * <code>string app_id = 1;</code>
     * @return The appId.
     */
    @Override
    public String getAppId() {
      return appId_;
    }
    /**
     * <code>string app_id = 1;</code>
     * @return The bytes for appId.
     */
    @Override
    public ByteString getAppIdBytes() {
      return ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>string app_id = 1;</code>
     * @param value The appId to set.
     */
    private void setAppId(
        String value) {
      value.getClass();
  
      appId_ = value;
    }
    /**
     * <code>string app_id = 1;</code>
     */
    private void clearAppId() {
  
      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>string app_id = 1;</code>
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();
      
    }

    public static final int ADVERTISER_ID_FIELD_NUMBER = 2;
    private String advertiserId_;
    /**
     * <code>string advertiser_id = 2;</code>
     * @return The advertiserId.
     */
    @Override
    public String getAdvertiserId() {
      return advertiserId_;
    }
    /**
     * <code>string advertiser_id = 2;</code>
     * @return The bytes for advertiserId.
     */
    @Override
    public ByteString getAdvertiserIdBytes() {
      return ByteString.copyFromUtf8(advertiserId_);
    }
    /**
     * <code>string advertiser_id = 2;</code>
     * @param value The advertiserId to set.
     */
    private void setAdvertiserId(
        String value) {
      value.getClass();
  
      advertiserId_ = value;
    }
    /**
     * <code>string advertiser_id = 2;</code>
     */
    private void clearAdvertiserId() {
  
      advertiserId_ = getDefaultInstance().getAdvertiserId();
    }
    /**
     * <code>string advertiser_id = 2;</code>
     * @param value The bytes for advertiserId to set.
     */
    private void setAdvertiserIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      advertiserId_ = value.toStringUtf8();
      
    }

    public static final int APP_USER_ID_FIELD_NUMBER = 3;
    private String appUserId_;
    /**
     * <code>string app_user_id = 3;</code>
     * @return The appUserId.
     */
    @Override
    public String getAppUserId() {
      return appUserId_;
    }
    /**
     * <code>string app_user_id = 3;</code>
     * @return The bytes for appUserId.
     */
    @Override
    public ByteString getAppUserIdBytes() {
      return ByteString.copyFromUtf8(appUserId_);
    }
    /**
     * <code>string app_user_id = 3;</code>
     * @param value The appUserId to set.
     */
    private void setAppUserId(
        String value) {
      value.getClass();
  
      appUserId_ = value;
    }
    /**
     * <code>string app_user_id = 3;</code>
     */
    private void clearAppUserId() {
  
      appUserId_ = getDefaultInstance().getAppUserId();
    }
    /**
     * <code>string app_user_id = 3;</code>
     * @param value The bytes for appUserId to set.
     */
    private void setAppUserIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      appUserId_ = value.toStringUtf8();
      
    }

    public static final int ATTRIBUTION_SOURCE_FIELD_NUMBER = 4;
    private String attributionSource_;
    /**
     * <code>string attribution_source = 4;</code>
     * @return The attributionSource.
     */
    @Override
    public String getAttributionSource() {
      return attributionSource_;
    }
    /**
     * <code>string attribution_source = 4;</code>
     * @return The bytes for attributionSource.
     */
    @Override
    public ByteString getAttributionSourceBytes() {
      return ByteString.copyFromUtf8(attributionSource_);
    }
    /**
     * <code>string attribution_source = 4;</code>
     * @param value The attributionSource to set.
     */
    private void setAttributionSource(
        String value) {
      value.getClass();
  
      attributionSource_ = value;
    }
    /**
     * <code>string attribution_source = 4;</code>
     */
    private void clearAttributionSource() {
  
      attributionSource_ = getDefaultInstance().getAttributionSource();
    }
    /**
     * <code>string attribution_source = 4;</code>
     * @param value The bytes for attributionSource to set.
     */
    private void setAttributionSourceBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      attributionSource_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_SOURCE_FIELD_NUMBER = 5;
    private String acquisitionSource_;
    /**
     * <code>string acquisition_source = 5;</code>
     * @return The acquisitionSource.
     */
    @Override
    public String getAcquisitionSource() {
      return acquisitionSource_;
    }
    /**
     * <code>string acquisition_source = 5;</code>
     * @return The bytes for acquisitionSource.
     */
    @Override
    public ByteString getAcquisitionSourceBytes() {
      return ByteString.copyFromUtf8(acquisitionSource_);
    }
    /**
     * <code>string acquisition_source = 5;</code>
     * @param value The acquisitionSource to set.
     */
    private void setAcquisitionSource(
        String value) {
      value.getClass();
  
      acquisitionSource_ = value;
    }
    /**
     * <code>string acquisition_source = 5;</code>
     */
    private void clearAcquisitionSource() {
  
      acquisitionSource_ = getDefaultInstance().getAcquisitionSource();
    }
    /**
     * <code>string acquisition_source = 5;</code>
     * @param value The bytes for acquisitionSource to set.
     */
    private void setAcquisitionSourceBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionSource_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_CAMPAIGN_FIELD_NUMBER = 6;
    private String acquisitionCampaign_;
    /**
     * <code>string acquisition_campaign = 6;</code>
     * @return The acquisitionCampaign.
     */
    @Override
    public String getAcquisitionCampaign() {
      return acquisitionCampaign_;
    }
    /**
     * <code>string acquisition_campaign = 6;</code>
     * @return The bytes for acquisitionCampaign.
     */
    @Override
    public ByteString getAcquisitionCampaignBytes() {
      return ByteString.copyFromUtf8(acquisitionCampaign_);
    }
    /**
     * <code>string acquisition_campaign = 6;</code>
     * @param value The acquisitionCampaign to set.
     */
    private void setAcquisitionCampaign(
        String value) {
      value.getClass();
  
      acquisitionCampaign_ = value;
    }
    /**
     * <code>string acquisition_campaign = 6;</code>
     */
    private void clearAcquisitionCampaign() {
  
      acquisitionCampaign_ = getDefaultInstance().getAcquisitionCampaign();
    }
    /**
     * <code>string acquisition_campaign = 6;</code>
     * @param value The bytes for acquisitionCampaign to set.
     */
    private void setAcquisitionCampaignBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionCampaign_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_LANDER_FIELD_NUMBER = 7;
    private String acquisitionLander_;
    /**
     * <code>string acquisition_lander = 7;</code>
     * @return The acquisitionLander.
     */
    @Override
    public String getAcquisitionLander() {
      return acquisitionLander_;
    }
    /**
     * <code>string acquisition_lander = 7;</code>
     * @return The bytes for acquisitionLander.
     */
    @Override
    public ByteString getAcquisitionLanderBytes() {
      return ByteString.copyFromUtf8(acquisitionLander_);
    }
    /**
     * <code>string acquisition_lander = 7;</code>
     * @param value The acquisitionLander to set.
     */
    private void setAcquisitionLander(
        String value) {
      value.getClass();
  
      acquisitionLander_ = value;
    }
    /**
     * <code>string acquisition_lander = 7;</code>
     */
    private void clearAcquisitionLander() {
  
      acquisitionLander_ = getDefaultInstance().getAcquisitionLander();
    }
    /**
     * <code>string acquisition_lander = 7;</code>
     * @param value The bytes for acquisitionLander to set.
     */
    private void setAcquisitionLanderBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionLander_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_COUNTRY_FIELD_NUMBER = 8;
    private String acquisitionCountry_;
    /**
     * <code>string acquisition_country = 8;</code>
     * @return The acquisitionCountry.
     */
    @Override
    public String getAcquisitionCountry() {
      return acquisitionCountry_;
    }
    /**
     * <code>string acquisition_country = 8;</code>
     * @return The bytes for acquisitionCountry.
     */
    @Override
    public ByteString getAcquisitionCountryBytes() {
      return ByteString.copyFromUtf8(acquisitionCountry_);
    }
    /**
     * <code>string acquisition_country = 8;</code>
     * @param value The acquisitionCountry to set.
     */
    private void setAcquisitionCountry(
        String value) {
      value.getClass();
  
      acquisitionCountry_ = value;
    }
    /**
     * <code>string acquisition_country = 8;</code>
     */
    private void clearAcquisitionCountry() {
  
      acquisitionCountry_ = getDefaultInstance().getAcquisitionCountry();
    }
    /**
     * <code>string acquisition_country = 8;</code>
     * @param value The bytes for acquisitionCountry to set.
     */
    private void setAcquisitionCountryBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionCountry_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_VAR1_FIELD_NUMBER = 9;
    private String acquisitionVar1_;
    /**
     * <code>string acquisition_var1 = 9;</code>
     * @return The acquisitionVar1.
     */
    @Override
    public String getAcquisitionVar1() {
      return acquisitionVar1_;
    }
    /**
     * <code>string acquisition_var1 = 9;</code>
     * @return The bytes for acquisitionVar1.
     */
    @Override
    public ByteString getAcquisitionVar1Bytes() {
      return ByteString.copyFromUtf8(acquisitionVar1_);
    }
    /**
     * <code>string acquisition_var1 = 9;</code>
     * @param value The acquisitionVar1 to set.
     */
    private void setAcquisitionVar1(
        String value) {
      value.getClass();
  
      acquisitionVar1_ = value;
    }
    /**
     * <code>string acquisition_var1 = 9;</code>
     */
    private void clearAcquisitionVar1() {
  
      acquisitionVar1_ = getDefaultInstance().getAcquisitionVar1();
    }
    /**
     * <code>string acquisition_var1 = 9;</code>
     * @param value The bytes for acquisitionVar1 to set.
     */
    private void setAcquisitionVar1Bytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionVar1_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_VAR2_FIELD_NUMBER = 10;
    private String acquisitionVar2_;
    /**
     * <code>string acquisition_var2 = 10;</code>
     * @return The acquisitionVar2.
     */
    @Override
    public String getAcquisitionVar2() {
      return acquisitionVar2_;
    }
    /**
     * <code>string acquisition_var2 = 10;</code>
     * @return The bytes for acquisitionVar2.
     */
    @Override
    public ByteString getAcquisitionVar2Bytes() {
      return ByteString.copyFromUtf8(acquisitionVar2_);
    }
    /**
     * <code>string acquisition_var2 = 10;</code>
     * @param value The acquisitionVar2 to set.
     */
    private void setAcquisitionVar2(
        String value) {
      value.getClass();
  
      acquisitionVar2_ = value;
    }
    /**
     * <code>string acquisition_var2 = 10;</code>
     */
    private void clearAcquisitionVar2() {
  
      acquisitionVar2_ = getDefaultInstance().getAcquisitionVar2();
    }
    /**
     * <code>string acquisition_var2 = 10;</code>
     * @param value The bytes for acquisitionVar2 to set.
     */
    private void setAcquisitionVar2Bytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionVar2_ = value.toStringUtf8();
      
    }

    public static final int ACQUISITION_VAR3_FIELD_NUMBER = 11;
    private String acquisitionVar3_;
    /**
     * <code>string acquisition_var3 = 11;</code>
     * @return The acquisitionVar3.
     */
    @Override
    public String getAcquisitionVar3() {
      return acquisitionVar3_;
    }
    /**
     * <code>string acquisition_var3 = 11;</code>
     * @return The bytes for acquisitionVar3.
     */
    @Override
    public ByteString getAcquisitionVar3Bytes() {
      return ByteString.copyFromUtf8(acquisitionVar3_);
    }
    /**
     * <code>string acquisition_var3 = 11;</code>
     * @param value The acquisitionVar3 to set.
     */
    private void setAcquisitionVar3(
        String value) {
      value.getClass();
  
      acquisitionVar3_ = value;
    }
    /**
     * <code>string acquisition_var3 = 11;</code>
     */
    private void clearAcquisitionVar3() {
  
      acquisitionVar3_ = getDefaultInstance().getAcquisitionVar3();
    }
    /**
     * <code>string acquisition_var3 = 11;</code>
     * @param value The bytes for acquisitionVar3 to set.
     */
    private void setAcquisitionVar3Bytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      acquisitionVar3_ = value.toStringUtf8();
      
    }

    public static final int AD_EVENT_ID_FIELD_NUMBER = 12;
    private String adEventId_;
    /**
     * <code>string ad_event_id = 12;</code>
     * @return The adEventId.
     */
    @Override
    public String getAdEventId() {
      return adEventId_;
    }
    /**
     * <code>string ad_event_id = 12;</code>
     * @return The bytes for adEventId.
     */
    @Override
    public ByteString getAdEventIdBytes() {
      return ByteString.copyFromUtf8(adEventId_);
    }
    /**
     * <code>string ad_event_id = 12;</code>
     * @param value The adEventId to set.
     */
    private void setAdEventId(
        String value) {
      value.getClass();
  
      adEventId_ = value;
    }
    /**
     * <code>string ad_event_id = 12;</code>
     */
    private void clearAdEventId() {
  
      adEventId_ = getDefaultInstance().getAdEventId();
    }
    /**
     * <code>string ad_event_id = 12;</code>
     * @param value The bytes for adEventId to set.
     */
    private void setAdEventIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      adEventId_ = value.toStringUtf8();
      
    }

    public static final int TRACKER_ID_FIELD_NUMBER = 13;
    private String trackerId_;
    /**
     * <code>string tracker_id = 13;</code>
     * @return The trackerId.
     */
    @Override
    public String getTrackerId() {
      return trackerId_;
    }
    /**
     * <code>string tracker_id = 13;</code>
     * @return The bytes for trackerId.
     */
    @Override
    public ByteString getTrackerIdBytes() {
      return ByteString.copyFromUtf8(trackerId_);
    }
    /**
     * <code>string tracker_id = 13;</code>
     * @param value The trackerId to set.
     */
    private void setTrackerId(
        String value) {
      value.getClass();
  
      trackerId_ = value;
    }
    /**
     * <code>string tracker_id = 13;</code>
     */
    private void clearTrackerId() {
  
      trackerId_ = getDefaultInstance().getTrackerId();
    }
    /**
     * <code>string tracker_id = 13;</code>
     * @param value The bytes for trackerId to set.
     */
    private void setTrackerIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      trackerId_ = value.toStringUtf8();
      
    }

    public static final int CLICK_TIME_FIELD_NUMBER = 14;
    private long clickTime_;
    /**
     * <code>int64 click_time = 14;</code>
     * @return The clickTime.
     */
    @Override
    public long getClickTime() {
      return clickTime_;
    }
    /**
     * <code>int64 click_time = 14;</code>
     * @param value The clickTime to set.
     */
    private void setClickTime(long value) {
      clickTime_ = value;
    }
    /**
     * <code>int64 click_time = 14;</code>
     */
    private void clearClickTime() {

      clickTime_ = 0L;
    }

    public static GetAttributionResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAttributionResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttributionResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAttributionResponse parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttributionResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAttributionResponse parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttributionResponse parseFrom(java.io.InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAttributionResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAttributionResponse parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAttributionResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAttributionResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAttributionResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAttributionResponseBuilder newBuilder() {
      return (GetAttributionResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static GetAttributionResponseBuilder newBuilder(GetAttributionResponse prototype) {
      return (GetAttributionResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class GetAttributionResponseBuilder extends
        GeneratedMessageLite.Builder<
          GetAttributionResponse, GetAttributionResponseBuilder> implements
        // @@protoc_insertion_point(builder_implements:GetAttributionResponse)
        GetAttributionResponseOrBuilder {
      public GetAttributionResponseBuilder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getAppId() {
        return instance.getAppId();
      }
      @Override
      public ByteString getAppIdBytes() {
        return instance.getAppIdBytes();
      }

      public GetAttributionResponseBuilder setAppId(
          String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      public GetAttributionResponseBuilder setAppIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      @Override
      public String getAdvertiserId() {
        return instance.getAdvertiserId();
      }
      @Override
      public ByteString getAdvertiserIdBytes() {
        return instance.getAdvertiserIdBytes();
      }

      public GetAttributionResponseBuilder setAdvertiserId(
          String value) {
        copyOnWrite();
        instance.setAdvertiserId(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAdvertiserId() {
        copyOnWrite();
        instance.clearAdvertiserId();
        return this;
      }

      public GetAttributionResponseBuilder setAdvertiserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAdvertiserIdBytes(value);
        return this;
      }

      @Override
      public String getAppUserId() {
        return instance.getAppUserId();
      }
      @Override
      public ByteString getAppUserIdBytes() {
        return instance.getAppUserIdBytes();
      }

      public GetAttributionResponseBuilder setAppUserId(
          String value) {
        copyOnWrite();
        instance.setAppUserId(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAppUserId() {
        copyOnWrite();
        instance.clearAppUserId();
        return this;
      }

      public GetAttributionResponseBuilder setAppUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppUserIdBytes(value);
        return this;
      }

      @Override
      public String getAttributionSource() {
        return instance.getAttributionSource();
      }
      @Override
      public ByteString getAttributionSourceBytes() {
        return instance.getAttributionSourceBytes();
      }

      public GetAttributionResponseBuilder setAttributionSource(
          String value) {
        copyOnWrite();
        instance.setAttributionSource(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAttributionSource() {
        copyOnWrite();
        instance.clearAttributionSource();
        return this;
      }

      public GetAttributionResponseBuilder setAttributionSourceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAttributionSourceBytes(value);
        return this;
      }

      @Override
      public String getAcquisitionSource() {
        return instance.getAcquisitionSource();
      }
      @Override
      public ByteString getAcquisitionSourceBytes() {
        return instance.getAcquisitionSourceBytes();
      }

      public GetAttributionResponseBuilder setAcquisitionSource(
          String value) {
        copyOnWrite();
        instance.setAcquisitionSource(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAcquisitionSource() {
        copyOnWrite();
        instance.clearAcquisitionSource();
        return this;
      }

      public GetAttributionResponseBuilder setAcquisitionSourceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionSourceBytes(value);
        return this;
      }

      @Override
      public String getAcquisitionCampaign() {
        return instance.getAcquisitionCampaign();
      }
      @Override
      public ByteString getAcquisitionCampaignBytes() {
        return instance.getAcquisitionCampaignBytes();
      }

      public GetAttributionResponseBuilder setAcquisitionCampaign(
          String value) {
        copyOnWrite();
        instance.setAcquisitionCampaign(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAcquisitionCampaign() {
        copyOnWrite();
        instance.clearAcquisitionCampaign();
        return this;
      }

      public GetAttributionResponseBuilder setAcquisitionCampaignBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionCampaignBytes(value);
        return this;
      }

      @Override
      public String getAcquisitionLander() {
        return instance.getAcquisitionLander();
      }
      @Override
      public ByteString getAcquisitionLanderBytes() {
        return instance.getAcquisitionLanderBytes();
      }

      public GetAttributionResponseBuilder setAcquisitionLander(
          String value) {
        copyOnWrite();
        instance.setAcquisitionLander(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAcquisitionLander() {
        copyOnWrite();
        instance.clearAcquisitionLander();
        return this;
      }

      public GetAttributionResponseBuilder setAcquisitionLanderBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionLanderBytes(value);
        return this;
      }

      @Override
      public String getAcquisitionCountry() {
        return instance.getAcquisitionCountry();
      }
      @Override
      public ByteString getAcquisitionCountryBytes() {
        return instance.getAcquisitionCountryBytes();
      }

      public GetAttributionResponseBuilder setAcquisitionCountry(
          String value) {
        copyOnWrite();
        instance.setAcquisitionCountry(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAcquisitionCountry() {
        copyOnWrite();
        instance.clearAcquisitionCountry();
        return this;
      }

      public GetAttributionResponseBuilder setAcquisitionCountryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionCountryBytes(value);
        return this;
      }

      @Override
      public String getAcquisitionVar1() {
        return instance.getAcquisitionVar1();
      }
      @Override
      public ByteString getAcquisitionVar1Bytes() {
        return instance.getAcquisitionVar1Bytes();
      }

      public GetAttributionResponseBuilder setAcquisitionVar1(
          String value) {
        copyOnWrite();
        instance.setAcquisitionVar1(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAcquisitionVar1() {
        copyOnWrite();
        instance.clearAcquisitionVar1();
        return this;
      }

      public GetAttributionResponseBuilder setAcquisitionVar1Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionVar1Bytes(value);
        return this;
      }

      @Override
      public String getAcquisitionVar2() {
        return instance.getAcquisitionVar2();
      }
      @Override
      public ByteString getAcquisitionVar2Bytes() {
        return instance.getAcquisitionVar2Bytes();
      }

      public GetAttributionResponseBuilder setAcquisitionVar2(
          String value) {
        copyOnWrite();
        instance.setAcquisitionVar2(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAcquisitionVar2() {
        copyOnWrite();
        instance.clearAcquisitionVar2();
        return this;
      }

      public GetAttributionResponseBuilder setAcquisitionVar2Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionVar2Bytes(value);
        return this;
      }

      @Override
      public String getAcquisitionVar3() {
        return instance.getAcquisitionVar3();
      }
      @Override
      public ByteString getAcquisitionVar3Bytes() {
        return instance.getAcquisitionVar3Bytes();
      }

      public GetAttributionResponseBuilder setAcquisitionVar3(
          String value) {
        copyOnWrite();
        instance.setAcquisitionVar3(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAcquisitionVar3() {
        copyOnWrite();
        instance.clearAcquisitionVar3();
        return this;
      }

      public GetAttributionResponseBuilder setAcquisitionVar3Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setAcquisitionVar3Bytes(value);
        return this;
      }

      @Override
      public String getAdEventId() {
        return instance.getAdEventId();
      }
      @Override
      public ByteString getAdEventIdBytes() {
        return instance.getAdEventIdBytes();
      }

      public GetAttributionResponseBuilder setAdEventId(
          String value) {
        copyOnWrite();
        instance.setAdEventId(value);
        return this;
      }

      public GetAttributionResponseBuilder clearAdEventId() {
        copyOnWrite();
        instance.clearAdEventId();
        return this;
      }

      public GetAttributionResponseBuilder setAdEventIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAdEventIdBytes(value);
        return this;
      }

      @Override
      public String getTrackerId() {
        return instance.getTrackerId();
      }
      @Override
      public ByteString getTrackerIdBytes() {
        return instance.getTrackerIdBytes();
      }

      public GetAttributionResponseBuilder setTrackerId(
          String value) {
        copyOnWrite();
        instance.setTrackerId(value);
        return this;
      }

      public GetAttributionResponseBuilder clearTrackerId() {
        copyOnWrite();
        instance.clearTrackerId();
        return this;
      }

      public GetAttributionResponseBuilder setTrackerIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTrackerIdBytes(value);
        return this;
      }

      @Override
      public long getClickTime() {
        return instance.getClickTime();
      }

      public GetAttributionResponseBuilder setClickTime(long value) {
        copyOnWrite();
        instance.setClickTime(value);
        return this;
      }

      public GetAttributionResponseBuilder clearClickTime() {
        copyOnWrite();
        instance.clearClickTime();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetAttributionResponse();
        }
        case NEW_BUILDER: {
          return new GetAttributionResponseBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appId_",
              "advertiserId_",
              "appUserId_",
              "attributionSource_",
              "acquisitionSource_",
              "acquisitionCampaign_",
              "acquisitionLander_",
              "acquisitionCountry_",
              "acquisitionVar1_",
              "acquisitionVar2_",
              "acquisitionVar3_",
              "adEventId_",
              "trackerId_",
              "clickTime_",
            };
            String info =
                "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0208\u0002"
                    + "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208"
                    + "\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GetAttributionResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GetAttributionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetAttributionResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final GetAttributionResponse DEFAULT_INSTANCE;
    static {
      GetAttributionResponse defaultInstance = new GetAttributionResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetAttributionResponse.class, defaultInstance);
    }

    public static GetAttributionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetAttributionResponse> PARSER;

    public static Parser<GetAttributionResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
