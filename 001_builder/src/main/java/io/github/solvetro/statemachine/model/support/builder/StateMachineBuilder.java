package io.github.solvetro.statemachine.model.support.builder;

import io.github.solvetro.statemachine.model.domain.IStateMachine;
import io.github.solvetro.statemachine.model.domain.ITransition;
import io.github.solvetro.statemachine.model.support.builder.external.ExternalTransitionBuilder;
import io.github.solvetro.statemachine.model.support.builder.internal.InternalTransitionBuilder;

import java.util.List;

/**
 * @param <M> 状态机作用于的模型类型
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 状态机构建器
 */
public interface StateMachineBuilder<M, S, E, C, A> {

    /**
     * @description 批量添加状态转换配置
     * @param transitions 状态转换配置
     */
    void transitions(List<ITransition<S, E, C, A>> transitions);

    /**
     * @description 创建内部状态转换配置
     * @return 内部状态转换配置构建器
     */
    InternalTransitionBuilder<S, E, C, A> createInternalTransition();

    /**
     * @description 创建外部状态转换配置
     * @return 外部状态转换配置构建器
     */
    ExternalTransitionBuilder<S, E, C, A> createExternalTransition();

    /**
     * @description 构建状态机
     * @param model 状态转换目标模型对象
     * @return 状态机
     */
    IStateMachine<M, S, E, C, A> build(M model);
}
