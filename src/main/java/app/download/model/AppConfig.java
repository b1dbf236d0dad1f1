package app.download.model;

/**
 * 应用配置
 */
public interface AppConfig {
    /**
     * 获取当前应用版本。
     *
     * @return 应用版本
     */
    String getVersion();
    
    /**
     * 获取设备标识
     *
     * @return 设备标识
     */
    String getDeviceId();
    
    /**
     * 获取应用 ID
     *
     * @return 应用 ID
     */
    String getAppId();
    
    /**
     * 获取应用 Key
     *
     * @return 应用 Key
     */
    String getAppKey();
    
    /**
     * 获取注册 ID
     *
     * @return 注册 ID
     */
    String getRegistrationId();
    
    /**
     * 获取令牌
     *
     * @return 令牌
     */
    String getToken();
    
    /**
     * 获取区域
     *
     * @return 区域
     */
    String getRegion();
    
    /**
     * 获取渠道
     *
     * @return 应用渠道
     */
    String getChannel();
    
    /**
     * 获取包名
     *
     * @return 应用的包名
     */
    String getPackageName();
    
    /**
     * 获取 OAID
     *
     * @return OAID
     */
    String getOaid();
    
    /**
     * 获取应用密钥
     *
     * @return 应用的密钥
     */
    String getSecret();
}
