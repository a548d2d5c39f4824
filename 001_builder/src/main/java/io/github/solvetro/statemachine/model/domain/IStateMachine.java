package io.github.solvetro.statemachine.model.domain;

/**
 * @param <M> 状态机作用于的模型类型
 * @param <S> 状态类型
 * @param <E> 事件类型
 * @param <C> 条件类型
 * @param <A> 动作类型
 * @description 状态机
 */
public interface IStateMachine<M, S, E, C, A> {

    /** @return 状态转换目标模型对象 */
    M model();

    /**
     * @description 触发事件
     * @param state 当前状态
     * @param event 状态转换事件
     * @param args  事件参数
     * @return 转换后的状态
     */
    S fire(S state, E event, Object... args);
}
