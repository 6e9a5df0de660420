package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1557910008;

import java.util.List;

// Method bodies live in the native library; the trailing number selects the method.
public class PermissionApi {

	/**
	 * Both flags are boxed to Boolean in the argument array. The outcome arrives as a Boolean
	 * through callback, not as a return value.
	 */
	public static void requestPermissions(Context context, boolean getPermissions, boolean isRequestPhoneState, SimpleCallback<Boolean> callback) {
		JniLib1557910008.cV(new Object[]{context, getPermissions, isRequestPhoneState, callback, 794});
	}

	public static void requestPermissionsDetailed(Context context, boolean hasPhone, boolean hasLocation, boolean hasStorage, boolean hasCamera, SimpleCallback<Boolean> callback) {
		JniLib1557910008.cV(new Object[]{context, hasPhone, hasLocation, hasStorage, hasCamera, callback, 795});
	}

	/**
	 * The per-permission results arrive as a List of PermissionResult through callback.
	 */
	public static void checkPermissions(Context context, SimpleCallback<List<PermissionResult>> callback) {
		JniLib1557910008.cV(new Object[]{context, callback, 797});
	}

	private static <T> void notifySuccess(SimpleCallback<T> callback, T data) {
		JniLib1557910008.cV(new Object[]{callback, data, 796});
	}

}
