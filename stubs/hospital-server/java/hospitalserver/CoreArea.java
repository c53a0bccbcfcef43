// Part of the hospital server stand-in: the app version.
package hospitalserver;

class CoreArea implements HospitalServer.Area {

    @Override
    public void register(HospitalServer server) {
        server.route("GET", "version", r -> server.store.get("version"));
    }

    @Override
    public void seed(HospitalServer server) {
        server.loadSeed("core");
    }
}
