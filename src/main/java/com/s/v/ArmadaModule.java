/*
 * Dagger module that wires the Armada RPC stack, and it pulls in ProdEnvironmentModule for the
 * EnvironmentProvider. An environment-driven base URL provider feeds a CrpcClient built over the
 * injected OkHttpClient. That client is handed to a reflectively constructed ArmadaApi. The API,
 * the shared request context provider and the IO dispatcher then form the ArmadaSession. The
 * generated factories call these methods on the single INSTANCE, which the static block creates
 * only after initKeys has assigned the key array that armadaApi reads.
 */
package com.s.v;

import com.s.r.ArmadaSession;
import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.jvmcore.dagger.Armada;
import com.stripe.jvmcore.environment.EnvironmentProvider;
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule;
import com.stripe.jvmcore.logwriter.LogWriter;
import com.stripe.proto.api.armada.ArmadaApi;

import dagger.Provides;

import javax.inject.Singleton;

import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

@dagger.Module(includes = {ProdEnvironmentModule.class})
public final class ArmadaModule {
    public static int moduleMarker = 0;
    private static byte[] encodedClassName;
    public static final ArmadaModule INSTANCE;

    static {
        // This order matters: encodedClassName has to be assigned before INSTANCE exists, since
        // every provides call goes through INSTANCE.
        initKeys();
        INSTANCE = new ArmadaModule();
    }

    private ArmadaModule() {
    }

    @Provides
    @Armada
    public final CrpcClient.BaseUrlProvider baseUrlProvider(EnvironmentProvider environmentProvider) {
        return new ArmadaBaseUrlProvider(environmentProvider);
    }

    // This binding is unscoped, so every request for an @Armada CrpcClient builds a fresh client
    // from the same four dependencies.
    @Provides
    @Armada
    public final CrpcClient crpcClient(
            OkHttpClient okHttpClient,
            @Armada CrpcClient.BaseUrlProvider baseUrlProvider,
            CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
            LogWriter logWriter
    ) {
        return new CrpcClient.Builder(okHttpClient, baseUrlProvider, crpcRequestContextProvider, logWriter).build();
    }

    // The @Singleton scope plus the shared INSTANCE object mean every consumer receives the same
    // context provider.
    @Provides
    @Singleton
    public final CrpcClient.CrpcRequestContextProvider requestContextProvider() {
        return (CrpcClient.CrpcRequestContextProvider) DefaultRequestContextProvider.INSTANCE;
    }

    // Rebuilds the implementation class name from encodedClassName into a byte buffer, loads it
    // with Class.forName, and calls its single-argument CrpcClient constructor. The result is
    // scoped, so the graph shares one ArmadaApi.
    @Provides
    @Singleton
    public final ArmadaApi armadaApi(@Armada CrpcClient crpcClient) {
        try {
            try {
                Object[] objArr = {crpcClient};
                // Decodes the name of the implementation class and instantiates it reflectively
                byte[] encoded = encodedClassName;
                // Byte 15 of the key array seeds the output length, the starting read index and
                // the first output byte.
                byte key = encoded[15];
                int length = 37 - key * 3;
                int index = 4 - key * 3;
                int value = key * 2 + 99;
                byte[] decoded = new byte[length];
                int position;
                if (encoded == null) {
                    position = 0;
                    value = value - length + 2;
                    index++;
                } else {
                    position = 0;
                }
                while (true) {
                    // Each output byte is the previous value minus the next key byte plus 2. For
                    // example, a value of 100 followed by key byte 5 yields 97.
                    decoded[position] = (byte) value;
                    if (++position == length) {
                        // The two-argument String constructor with hibyte 0 maps each byte
                        // straight to a char with a zero high byte.
                        return (ArmadaApi) Class.forName(new String(decoded, 0))
                                .getDeclaredConstructor(CrpcClient.class).newInstance(objArr);
                    }
                    value = value - encoded[index] + 2;
                    index++;
                }
            } catch (Throwable e) {
                // Reflection wraps a constructor failure in InvocationTargetException, so
                // unwrapping with getCause lets callers see the constructor's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Provides
    @Singleton
    public final ArmadaSession provideService(ArmadaApi armadaApi, CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider) {
        return new ArmadaSession(armadaApi, crpcRequestContextProvider, Dispatchers.getIO());
    }

    // Called only from the static block, ahead of INSTANCE creation.
    static void initKeys() {
        encodedClassName = new byte[]{};
        moduleMarker = 174;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring RuntimeException as the return type lets call sites write throw rethrow(e), so
        // flow analysis sees the path end there.
        throw (T) thrown;
    }
}
