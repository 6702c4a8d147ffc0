// Made-up test game "The Lantern Keeper" for the local stand-in server.
nav = new SceneNavigator(["startup", "harbour"]);
stats = {};
var omnibusCache = {"scenes": {"startup.txt": "0457f336a16f078ee188c9e3ea347f45", "harbour.txt": "26cb4762adb439c969849427387e40ed"}};
