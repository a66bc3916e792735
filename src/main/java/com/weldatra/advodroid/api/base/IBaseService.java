/*
 * Contract by which a service receives its ServiceInfoManager after construction.
 */
package com.weldatra.advodroid.api.base;

public interface IBaseService {
    void setServiceInfoCacheManger(ServiceInfoManager serviceInfoCacheManger);
}
