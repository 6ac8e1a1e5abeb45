/*
 * Provides ServiceInfo asynchronously: each provide call submits the shared
 * ServiceInfoTask.INSTANCE to the executor and returns its future.
 */
package ads;

public final class ServiceSupplier implements AsyncProvider<ServiceInfo> {

    public final TaskExecutor source;

    public ServiceSupplier(TaskExecutor rwSource) {
        this.source = rwSource;
    }

    @Override
    public final FutureResult<ServiceInfo> provide() {
        return source.submit(ServiceInfoTask.INSTANCE);
    }
}
