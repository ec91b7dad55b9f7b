// Stand-in for the ad SDK's ad validity.
package com.qq.e.comm.util;

public enum VideoAdValidity {
	VALID, OVERDUE
}
