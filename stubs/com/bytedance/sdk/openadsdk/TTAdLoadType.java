/*
 * Stand-in for the Pangle (CSJ) ad SDK, which is not rebuilt here (not served by any registry).
 * TTAdLoadType: how a request is meant (the project only uses LOAD: load to show now).
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
