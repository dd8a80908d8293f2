// Stand-in for the host editor's API.
package ro.sync.exml.plugin.lock;

public interface LockHandler {
}
