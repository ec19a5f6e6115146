/*
 * Deserializes Java objects but refuses any class whose name contains none of java.lang, java.util
 * or com.huawei.
 */
package util.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class SafeObjectInputStream extends ObjectInputStream {

    public SafeObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass osc) throws ClassNotFoundException, IOException {
        // The test is a substring match on the full class name, so an array name such as
        // [Ljava.lang.String; also passes; a refused name throws ClassNotFoundException before
        // super.resolveClass is reached.
        if(!osc.getName().contains("java.lang") && !osc.getName().contains("java.util") &&
                !osc.getName().contains("com.huawei")) {
            throw new ClassNotFoundException(osc.getName() + " not found");
        }
        return super.resolveClass(osc);
    }

}
