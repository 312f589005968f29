/*
 * A CustomCrpcInterceptor that does nothing. Its name is the empty string and both its pre-call
 * and post-call hooks have empty bodies, so registering it adds no work to a call and changes
 * neither the request nor the response.
 */
package com.s.v;

import com.squareup.wire.Message;
import com.stripe.jvmcore.crpcclient.CrpcResponse;
import com.stripe.jvmcore.crpcclient.CustomCrpcInterceptor;
import com.stripe.proto.net.rpc.base.RpcRequest;

import okhttp3.Request;

public final class EmptyCrpcInterceptor extends CustomCrpcInterceptor {
    private final String name = "";

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public <M extends Message<M, ?>, RE extends Message<RE, ?>> void postCallAction(Request paramRequest, RpcRequest paramRpcRequest, RE paramRE, CrpcResponse<M> paramCrpcResponse) {
    }

    @Override
    public <M extends Message<M, ?>> void preCallAction(Request paramRequest, RpcRequest paramRpcRequest, M paramM) {
    }
}
