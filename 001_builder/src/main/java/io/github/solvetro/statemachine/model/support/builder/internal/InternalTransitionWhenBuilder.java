package io.github.solvetro.statemachine.model.support.builder.internal;

import java.util.function.Function;

/**
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 转换条件配置构建器
 */
public interface InternalTransitionWhenBuilder<S, E, C, A> {

    /**
     * @description 配置动作
     * @param action   动作
     * @param callback 动作函数
     */
    void perform(A action, Function<Object[], Object> callback);

}
