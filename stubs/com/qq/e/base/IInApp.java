// Stand-in for the Tencent GDT (YLH) ad SDK's com.qq.e.base.IInApp: a marker interface of the SDK's activities.
package com.qq.e.base;

public interface IInApp {
}
