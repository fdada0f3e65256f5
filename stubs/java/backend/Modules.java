// Stand-in for the app's backend server: registers every module's endpoints.
package backend;

class Modules {
    static void register(Backend b) {
        AccountApi.register(b);
        FamilyApi.register(b);
        ShopApi.register(b);
        TradeApi.register(b);
    }
}
