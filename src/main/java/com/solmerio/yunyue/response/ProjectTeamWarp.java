package com.solmerio.yunyue.response;

/**
 * Wraps a list answer under "list" (the team list).
 */
public class ProjectTeamWarp<T> {
    private T list;

    public T getList() {
        return list;
    }
}
