package com.ixsania.yh.ewan;

import com.bangcle.andJni.JniLib1557910008;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Records the index of each SDK method body reached (the last element of the argument array),
 * then lets the call go on; a value-returning call whose index is in answers gets that answer
 * instead. Needs instrumentedPackages = "com.bangcle.andJni".
 */
@Implements(JniLib1557910008.class)
public class ShadowSdkCalls {
    public static final List<Integer> indexes = new ArrayList<Integer>();
    public static final Map<Integer, Object> answers = new HashMap<Integer, Object>();

    @Implementation
    public static void cV(Object[] args) {
        indexes.add((Integer) args[args.length - 1]);
        reflector(SdkCalls.class).cV(args);
    }

    @Implementation
    public static Object cL(Object[] args) {
        Integer index = (Integer) args[args.length - 1];
        return answers.containsKey(index) ? answers.get(index) : reflector(SdkCalls.class).cL(args);
    }

    @ForType(JniLib1557910008.class)
    interface SdkCalls {
        @Static
        @Direct
        void cV(Object[] args);

        @Static
        @Direct
        Object cL(Object[] args);
    }
}
