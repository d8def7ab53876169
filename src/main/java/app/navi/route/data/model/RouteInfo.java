package app.navi.route.data.model;

/** A planned route, known to the traffic service by its id. */
public class RouteInfo {
    private final String routeId;

    public RouteInfo(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteId() {
        return routeId;
    }
}
